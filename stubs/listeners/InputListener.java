// Stand-in for an input listener type that only kotlin.io.path.r_2 names; it calls no member of it.
package listeners;

public interface InputListener {
}
