// Stand-in for Jetpack WindowManager Extensions 1.0 (androidx.window.extensions, implemented by the
// device maker and not served): the base of the rules for embedding activities.
package androidx.window.extensions.embedding;

public abstract class EmbeddingRule {
}
