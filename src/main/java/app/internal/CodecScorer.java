/*
 * Gives an int score to any object passed to score.
 */
package app.internal;

public interface CodecScorer {
    int score(Object item);
}
