// Stand-in for Compose's ChildLayerDependenciesTracker under its obfuscated name: a is true while
// a layer records; b its single child layer and c the one kept from before the recording; d its
// further children (a MutableScatterSet) and e those kept from before.
package A;

public final class H_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
