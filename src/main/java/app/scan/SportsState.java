package app.scan;

/** Where the sports list stands. */
public interface SportsState {
}
