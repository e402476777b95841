/*
 * Gets a decoder output for each track id and type, seek info, and an end signal.
 */
package app.internal;

public interface TrackSink {
    OutputSink createDecoder(int id, int type);

    void onSeekInfo(SeekInfo seekInfo);

    void onTracksEnded();
}
