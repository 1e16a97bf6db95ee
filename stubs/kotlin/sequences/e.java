// Stand-in for the shrunk Kotlin stdlib name of kotlin.sequences.Sequence.
package kotlin.sequences;

public interface e extends Sequence {
}
