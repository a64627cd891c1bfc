package app.media;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;
import l6.SubtitleParser;
import v4.Cue;
import w4.Assertions;
import w4.ParsableByteArray;

public final class Mp4WebvttParser implements SubtitleParser {
    /**
     * The one buffer is reused by every parse call on this instance.
     */
    public final ParsableByteArray buffer;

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
    public void parse(byte[] data, int offset, int size, l6.i_2 options, w4.d_2 consumer) {
        ParsableByteArray input = buffer;
        input.D(offset + size, data);
        input.F(offset);
        ArrayList cues = new ArrayList();
        while (input.a() > 0) {
            // Each top-level box needs at least its 8-byte size-and-type header, and atomSize
            // counts those 8 bytes.
            Assertions.b("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8);
            int atomSize = input.g();
            // 'vttc' box
            if (input.g() == 1987343459) {
                // remaining counts body bytes left in this box; each child also starts with an
                // 8-byte header.
                int remaining = atomSize - 8;
                CharSequence payload = null;
                v4.a pending = null;
                while (remaining > 0) {
                    Assertions.b("Incomplete vtt cue box header found.", remaining >= 8);
                    int subSize = input.g();
                    int subType = input.g();
                    remaining -= 8;
                    int subDataSize = subSize - 8;
                    // A child size under 8, or larger than what is left of the box or the buffer,
                    // fails here instead of reading past the box.
                    Assertions.b("Incomplete vtt cue box found.", subDataSize >= 0 && subDataSize <= remaining && subDataSize <= buffer.a());
                    byte[] bytes = buffer.a_2;
                    int start = buffer.b;
                    int sdkInt = w4.x_2.a_2;
                    // Every child body is decoded as UTF-8 before its type is checked; bodies of
                    // other types are read past and dropped.
                    String cueText = new String(bytes, start, subDataSize, StandardCharsets.UTF_8);
                    buffer.G(subDataSize);
                    remaining -= subDataSize;
                    // 'sttg' holds cue settings, 'payl' holds cue text
                    if (subType == 1937011815) {
                        u6.g_2 builder = new u6.g_2();
                        u6.h_2.e(cueText, builder);
                        pending = builder.a();
                    } else if (subType == 1885436268) {
                        payload = u6.h_2.f(null, cueText.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A box with no payload child still yields a cue, with empty text.
                if (payload == null) {
                    payload = "";
                }
                Cue built;
                // Settings, when present, receive the payload; otherwise a default builder makes
                // the cue.
                if (pending != null) {
                    pending.a = payload;
                    built = pending.a();
                } else {
                    Pattern pattern = u6.h_2.a_2;
                    u6.g_2 builder2 = new u6.g_2();
                    builder2.c = payload;
                    built = builder2.a().a();
                }
                cues.add(built);
            } else {
                input.G(atomSize - 8);
            }
        }
        consumer.accept(new l6.a(-9223372036854775807L, -9223372036854775807L, cues));
    }
}
