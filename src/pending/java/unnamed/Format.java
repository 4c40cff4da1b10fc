/*
 * Immutable description of a media format, assembled from a mutable Builder whose -1 sentinels
 * mark unset values. The constructor normalizes the language, reconciles the label with the
 * drmInitData list of ya2 entries, and maps some sentinels to defaults. equals compares content,
 * including the initializationData byte arrays by value, and uses the lazily cached hash as a fast
 * negative check. hashCode fills that cache on first use, which makes hashCache the only mutable
 * field.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Format {
    public final String streamId;
    public final String language;
    /**
     * A list of ya2 entries; each entry's a is matched against language and its b against label.
     */
    public final wt3 drmInitData;
    public final String label;
    public final int selectionFlags;
    public final int averageBitrate;
    public final String codecs;
    public final String sampleMimeType;
    public final int peakBitrate;
    public final int pcmEncoding;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int channelCount;
    public final float frameRate;
    public final int sampleRate;
    public final float pixelWidthHeightRatio;
    public final int colorTransfer;
    public final mf0 colorInfo;
    public final int cryptoType;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int pcmEncodingBits;
    public final boolean liveMode;
    public final int bitsPerSample;
    public final int cueDuration;
    public final boolean hasCutoff;
    /**
     * Cached result of hashCode. A value of 0 means it has not been computed yet, so a format
     * whose real hash is 0 is recomputed on every call.
     */
    public int hashCache;
    public final int accessibilityChannel;
    /**
     * Keeps the builder's raw averageBitrate, including -1, whereas averageBitrate holds the
     * resolved value.
     */
    public final int roleFlags;
    public final List<byte[]> initializationData;

    static {
        // Builds one Format from default Builder values during class initialization and discards
        // it, so a constructor failure on the defaults surfaces when the class first loads. The
        // z55.a calls then run for 0 through 36 in order.
        new Format(new Builder());
        z55.a(0);
        z55.a(1);
        z55.a(2);
        z55.a(3);
        z55.a(4);
        z55.a(5);
        z55.a(6);
        z55.a(7);
        z55.a(8);
        z55.a(9);
        z55.a(10);
        z55.a(11);
        z55.a(12);
        z55.a(13);
        z55.a(14);
        z55.a(15);
        z55.a(16);
        z55.a(17);
        z55.a(18);
        z55.a(19);
        z55.a(20);
        z55.a(21);
        z55.a(22);
        z55.a(23);
        z55.a(24);
        z55.a(25);
        z55.a(26);
        z55.a(27);
        z55.a(28);
        z55.a(29);
        z55.a(30);
        z55.a(31);
        z55.a(32);
        z55.a(33);
        z55.a(34);
        z55.a(35);
        z55.a(36);
    }

    public Format(Builder builder) {
        this.streamId = builder.streamId;
        // The language is stored in the form z55.b returns, and the label lookups below compare
        // against that stored value rather than the raw builder value.
        this.language = z55.b(builder.language);
        wt3 drmInitData = builder.drmInitData;
        // With no entries but a label, the list becomes a single ya2 that pairs the normalized
        // language with that label.
        if (drmInitData.isEmpty() && builder.label != null) {
            this.drmInitData = n32.k(new ya2(this.language, builder.label));
            this.label = builder.label;
        } else if (!drmInitData.isEmpty() && builder.label == null) {
            this.drmInitData = drmInitData;
            // Prefer the entry matching the language, else the first one
            z iterator = drmInitData.listIterator(0);
            ya2 entry;
            do {
                if (!iterator.hasNext()) {
                    // No entry matched the language, so entry 0's b is used. For example, entries
                    // (en, A) and (fr, B) with language de give A.
                    entry = (ya2) drmInitData.get(0);
                    break;
                }
                entry = (ya2) iterator.next();
            } while (!TextUtils.equals(entry.a, this.language));
            this.label = entry.b;
        } else {
            // The remaining cases are both empty and null, or both present. The label must then
            // appear as some entry's b, and the empty-and-null case counts as found.
            String str = builder.label;
            boolean found = true;
            if (!drmInitData.isEmpty() || str != null) {
                int i = 0;
                while (true) {
                    // drmInitData.i serves as the entry count for this scan.
                    if (i >= drmInitData.i) {
                        found = false;
                        break;
                    } else if (((ya2) drmInitData.get(i)).b.equals(str)) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // pm1.h receives whether the label was found among the entries.
            pm1.h(found);
            this.drmInitData = drmInitData;
            this.label = str;
        }
        this.selectionFlags = builder.selectionFlags;
        int i2 = builder.averageBitrate;
        this.roleFlags = i2;
        // For example, averageBitrate -1 with selectionFlags 96000 gives an averageBitrate of
        // 96000, while roleFlags stays -1.
        this.averageBitrate = i2 != -1 ? i2 : this.selectionFlags;
        this.codecs = builder.codecs;
        this.sampleMimeType = builder.sampleMimeType;
        this.peakBitrate = builder.peakBitrate;
        this.pcmEncoding = builder.pcmEncoding;
        List<byte[]> list = builder.initializationData;
        // A null list becomes the shared empty list, so initializationData is never null.
        this.initializationData = list == null ? Collections.EMPTY_LIST : list;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.rotationDegrees = builder.rotationDegrees;
        this.channelCount = builder.channelCount;
        this.frameRate = builder.frameRate;
        int i3 = builder.sampleRate;
        // A sampleRate of -1 is stored as 0. Likewise, a pixelWidthHeightRatio of -1 becomes 1,
        // and the tile counts below map -1 to 0.
        this.sampleRate = i3 == -1 ? 0 : i3;
        float f = builder.pixelWidthHeightRatio;
        this.pixelWidthHeightRatio = f == -1.0f ? 1.0f : f;
        this.colorTransfer = builder.colorTransfer;
        this.colorInfo = builder.colorInfo;
        this.cryptoType = builder.cryptoType;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        int i4 = builder.tileCountHorizontal;
        this.tileCountHorizontal = i4 == -1 ? 0 : i4;
        int i5 = builder.tileCountVertical;
        this.tileCountVertical = i5 != -1 ? i5 : 0;
        this.pcmEncodingBits = builder.pcmEncodingBits;
        this.liveMode = builder.liveMode;
        this.bitsPerSample = builder.bitsPerSample;
        this.cueDuration = builder.cueDuration;
        this.hasCutoff = builder.hasCutoff;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Format.class != obj.getClass()) {
            return false;
        }
        Format format = (Format) obj;
        List<byte[]> list = format.initializationData;
        // Equal formats have equal hashes, so two computed caches that differ prove inequality
        // without the field checks. A 0 cache on either side skips this shortcut.
        int i = this.hashCache;
        if (i != 0) {
            int i2 = format.hashCache;
            if (!(i2 == 0 || i == i2)) {
                return false;
            }
        }
        // averageBitrate is derived from roleFlags and selectionFlags, and both are compared here.
        // Floats use Float.compare, which treats NaN as equal to itself and 0.0 as different from
        // -0.0.
        if (!(this.selectionFlags == format.selectionFlags && this.roleFlags == format.roleFlags && this.peakBitrate == format.peakBitrate && this.subsampleOffsetUs == format.subsampleOffsetUs && this.width == format.width && this.height == format.height && this.channelCount == format.channelCount && this.rotationDegrees == format.rotationDegrees && this.sampleRate == format.sampleRate && this.colorTransfer == format.colorTransfer && this.cryptoType == format.cryptoType && this.encoderDelay == format.encoderDelay && this.encoderPadding == format.encoderPadding && this.accessibilityChannel == format.accessibilityChannel && this.tileCountHorizontal == format.tileCountHorizontal && this.tileCountVertical == format.tileCountVertical && this.pcmEncodingBits == format.pcmEncodingBits && this.bitsPerSample == format.bitsPerSample && this.cueDuration == format.cueDuration && this.hasCutoff == format.hasCutoff && Float.compare(this.frameRate, format.frameRate) == 0 && Float.compare(this.pixelWidthHeightRatio, format.pixelWidthHeightRatio) == 0 && Objects.equals(this.streamId, format.streamId) && Objects.equals(this.label, format.label) && this.drmInitData.equals(format.drmInitData) && Objects.equals(this.codecs, format.codecs) && Objects.equals(this.sampleMimeType, format.sampleMimeType) && Objects.equals(this.language, format.language) && Arrays.equals((byte[]) null, (byte[]) null) && Objects.equals(this.colorInfo, format.colorInfo))) {
            return false;
        }
        List<byte[]> list2 = this.initializationData;
        // byte[] uses identity equals, so the initialization chunks are compared one by one with
        // Arrays.equals. Lists of different lengths are unequal.
        if (list2.size() == list.size()) {
            for (int i3 = 0; i3 < list2.size(); i3++) {
                if (!Arrays.equals(list2.get(i3), list.get(i3))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.hashCache;
        // The hash reads only fields that equals also compares, which keeps equal formats hashing
        // alike. It is stored in hashCache, so it is recomputed only while the cached value is 0.
        if (i == 0) {
            String str = this.streamId;
            int hashCode = ((str == null ? 0 : str.hashCode()) + 527) * 31;
            String str2 = this.label;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            int hashCode3 = (this.drmInitData.hashCode() + hashCode2) * 31;
            String str3 = this.language;
            int hashCode4 = (((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 923521 + this.selectionFlags) * 31 + this.roleFlags) * 31;
            String str4 = this.codecs;
            int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 923521;
            String str5 = this.sampleMimeType;
            // The long subsampleOffsetUs contributes only its low 32 bits, through the int cast.
            int hashCode6 = (((((((hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31 + this.peakBitrate) * 31 + (int) this.subsampleOffsetUs) * 31 + this.width) * 31 + this.height) * 31 + this.rotationDegrees) * 31 + this.channelCount) * 31;
            int hashCode7 = ((Float.floatToIntBits(this.frameRate) + hashCode6) * 31 + this.sampleRate) * 31;
            return this.hashCache = (((((((((((Float.floatToIntBits(this.pixelWidthHeightRatio) + hashCode7) * 31 + this.colorTransfer) * 31 + this.cryptoType) * 31 + this.encoderDelay) * 31 + this.encoderPadding) * 31 + this.accessibilityChannel) * 31 + this.tileCountHorizontal) * 31 + this.tileCountVertical) * 31 + this.pcmEncodingBits) * 31 + this.bitsPerSample) * 31 + this.cueDuration) * 31 + (this.hasCutoff ? 1 : 0);
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints id, label, a literal null, sample MIME type, codecs, averageBitrate and language.
        // Next comes a bracketed group of width, height, frameRate and colorInfo, then
        // encoderDelay, and finally encoderPadding, which StringUtil.finish receives together with
        // the closing text.
        StringBuilder sb = new StringBuilder("Format(");
        sb.append(this.streamId);
        sb.append(", ");
        sb.append(this.label);
        sb.append(", null, ");
        sb.append(this.sampleMimeType);
        sb.append(", ");
        sb.append(this.codecs);
        sb.append(", ");
        sb.append(this.averageBitrate);
        sb.append(", ");
        sb.append(this.language);
        sb.append(", [");
        sb.append(this.width);
        sb.append(", ");
        sb.append(this.height);
        sb.append(", ");
        sb.append(this.frameRate);
        sb.append(", ");
        sb.append(this.colorInfo);
        sb.append("], [");
        sb.append(this.encoderDelay);
        sb.append(", ");
        return StringUtil.finish(sb, this.encoderPadding, "])");
    }

    public static final class Builder {
        public mf0 colorInfo;
        public boolean liveMode;
        public String sampleMimeType;
        public boolean hasCutoff;
        public String language;
        public int sampleRate;
        public int channelCount;
        public int cueDuration;
        public String label;
        public wt3 drmInitData;
        public int selectionFlags;
        public int averageBitrate;
        public String codecs;
        public int colorTransfer;
        public int cryptoType;
        public int bitsPerSample;
        public int pcmEncoding;
        public List<byte[]> initializationData;
        public int accessibilityChannel;
        public int width;
        public int height;
        public int pcmEncodingBits;
        public int encoderDelay;
        public int encoderPadding;
        public float pixelWidthHeightRatio;
        public int rotationDegrees;
        public int tileCountHorizontal;
        public int tileCountVertical;
        public float frameRate;
        public int peakBitrate;
        public long subsampleOffsetUs;
        public String streamId;

        /**
         * Most numeric fields start at the -1 unset sentinel. subsampleOffsetUs starts at
         * Long.MAX_VALUE, pixelWidthHeightRatio at 1, and liveMode at true. sampleRate and both
         * tile counts are not set here, so they start at 0.
         */
        public Builder() {
            n32.a builder = n32.g;
            this.drmInitData = wt3.j;
            this.selectionFlags = -1;
            this.averageBitrate = -1;
            this.peakBitrate = -1;
            this.pcmEncoding = -1;
            this.subsampleOffsetUs = Long.MAX_VALUE;
            this.width = -1;
            this.height = -1;
            this.rotationDegrees = -1;
            this.channelCount = -1;
            this.frameRate = -1.0f;
            this.pixelWidthHeightRatio = 1.0f;
            this.colorTransfer = -1;
            this.cryptoType = -1;
            this.encoderDelay = -1;
            this.encoderPadding = -1;
            this.accessibilityChannel = -1;
            this.pcmEncodingBits = -1;
            this.liveMode = true;
            this.bitsPerSample = -1;
            this.cueDuration = -1;
            this.hasCutoff = false;
        }

        /**
         * Leaves every field, drmInitData included, at its Java default of 0, false or null
         * instead of the sentinels above.
         */
        public Builder(int i) {
        }
    }
}
