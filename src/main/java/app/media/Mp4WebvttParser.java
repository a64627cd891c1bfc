/*
 * Turns a byte range of WebVTT cue boxes into cues by walking the top-level boxes, building one
 * Cue from each cue box and skipping boxes of other types. The whole list goes to the consumer in
 * a single CuesWithTiming. Within a cue box, child boxes are read in order, settings and text come
 * from the two known child types, and other child types are skipped. The shared buffer is pointed
 * at the caller's array on each call, so one instance should not parse two inputs at once.
 */
package app.media;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

public final class Mp4WebvttParser implements SubtitleParser {
    public final ParsableByteArray buffer;

    /**
     * Variant 1 starts with an empty array and any other value with ten bytes; parse swaps in the
     * caller's array through reset, so this size does not carry into parsing.
     */
    public Mp4WebvttParser(int variant) {
        switch (variant) {
            case 1:
                buffer = new ParsableByteArray();
                return;
            default:
                buffer = new ParsableByteArray(10);
                return;
        }
    }

    @Override
    public void parse(byte[] data, int offset, int size, SubtitleParser.OutputOptions options, Consumer consumer) {
        ParsableByteArray input = buffer;
        // The limit is set to offset + size before moving to offset, so bytesLeft() counts exactly
        // the given size.
        input.reset(data, offset + size);
        input.setPosition(offset);
        ArrayList cues = new ArrayList();
        while (input.bytesLeft() > 0) {
            Assertions.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int atomSize = input.readInt();
            // 'vttc' box
            if (input.readInt() == 1987343459) {
                int remaining = atomSize - 8;
                CharSequence payload = null;
                Cue.Builder pending = null;
                while (remaining > 0) {
                    Assertions.checkArgument(remaining >= 8, "Incomplete vtt cue box header found.");
                    int subSize = input.readInt();
                    int subType = input.readInt();
                    remaining -= 8;
                    int subDataSize = subSize - 8;
                    // The child's body must fit both in what is left of its cue box and in the
                    // input; e.g. a cue box of size 30 leaves 22, and a child of size 14 then uses
                    // 14 of them.
                    Assertions.checkArgument(subDataSize >= 0 && subDataSize <= remaining && subDataSize <= buffer.bytesLeft(), "Incomplete vtt cue box found.");
                    byte[] bytes = buffer.getData();
                    int start = buffer.getPosition();
                    int sdkInt = Util.SDK_INT;
                    String cueText = new String(bytes, start, subDataSize, StandardCharsets.UTF_8);
                    buffer.skipBytes(subDataSize);
                    remaining -= subDataSize;
                    // 'sttg' holds cue settings, 'payl' holds cue text
                    if (subType == 1937011815) {
                        WebvttCueParser.WebvttCueInfoBuilder builder = new WebvttCueParser.WebvttCueInfoBuilder();
                        WebvttCueParser.parseCueSettingsList(cueText, builder);
                        pending = builder.toCueBuilder();
                    } else if (subType == 1885436268) {
                        payload = WebvttCueParser.parseCueText(null, cueText.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (payload == null) {
                    payload = "";
                }
                Cue built;
                // Settings, when present, supply the cue's layout; otherwise a default builder
                // carries the text alone.
                if (pending != null) {
                    pending.setText(payload);
                    built = pending.build();
                } else {
                    Pattern pattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    WebvttCueParser.WebvttCueInfoBuilder builder2 = new WebvttCueParser.WebvttCueInfoBuilder();
                    builder2.text = payload;
                    built = builder2.toCueBuilder().build();
                }
                cues.add(built);
            } else {
                input.skipBytes(atomSize - 8);
            }
        }
        // Both timing values are the constant media3 uses for C.TIME_UNSET, so the cues carry no
        // times of their own.
        consumer.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }
}
