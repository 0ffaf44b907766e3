// Stand-in for the recomposer's completion: a failed recomposition ends it with its failure, and
// the host composes no more.
package coroutines;

public final class CompletionTarget {
    public Throwable failure;

    public void onFailure(Throwable failure) {
        this.failure = failure;
    }
}
