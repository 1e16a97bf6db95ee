// Stand-in for the upstream source type that app.rx.SourceProvider hands out; no member of it is called.
package reactive;

public interface Source {
}
