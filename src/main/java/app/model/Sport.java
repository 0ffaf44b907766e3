package app.model;

/** A sport: its id, name, MET value and speed in km/h. */
public final class Sport {
    public final String id;
    public final String label;
    public final double met;
    public final double speedKmh;

    /**
     * loadSports builds it from SportDto: name becomes label, metValue becomes met.
     */
    public Sport(String id, String label, double met, double speedKmh) {
        this.id = id;
        this.label = label;
        this.met = met;
        this.speedKmh = speedKmh;
    }

    @Override
    public String toString() {
        return "Sport(id=" + id + ", label=" + label + ", met=" + met + ", speedKmh=" + speedKmh + ")";
    }
}
