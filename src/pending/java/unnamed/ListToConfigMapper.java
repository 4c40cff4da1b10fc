/*
 * Function object whose byte id selects one of four conversions. Ids 0 to 2 hand the argument on
 * to other code. Any other id rebuilds a DecodedConfig from a nine-entry list, turning each entry
 * back into its value with a fixed extractor or converter.
 */
package unnamed;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.config.DynamicRangeFormatComboRegistry;
import androidx.camera.video.internal.config.FormatComboRegistry;

import java.util.List;

public final class ListToConfigMapper implements Lambda1 {
    /**
     * Set at construction and never changed; it alone decides the branch taken in invoke.
     */
    public final byte id;

    public ListToConfigMapper(byte extractor) {
        this.id = extractor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Id 0 delegates to the registry with the argument cast to a container scope.
                return DynamicRangeFormatComboRegistry.f((FormatComboRegistry.Builder.ContainerScope) obj);
            // Id 1 only checks that the scope is non-null and returns the shared VoidResult.
            case 1:
                ((ConfigScope) obj).getClass();
                return VoidResult.INSTANCE;
            case 2:
                return ((ProcessCameraProvider.Companion) null).b((Void) obj);

            default:
                // Other ids: obj must be a non-null List of at least nine entries, read by
                // position 0 to 8. A shorter list throws from get.
                obj.getClass();
                List it = (List) obj;
                Object obj2 = it.get(0);
                Extractor extractor = Accessors.FIELD_0;
                Boolean no = Boolean.FALSE;
                EqualityChecks.areEqual(obj2, no);
                NinthValue ninthValue = null;
                FirstValue firstValue;
                // Entries 0, 1, 2 and 7 go through their extractor whenever they are non-null. A
                // null entry leaves the value null, and the getClass check after it throws
                // NullPointerException, so these entries are required.
                if (obj2 != null) {
                    firstValue = (FirstValue) extractor.converter.invoke(obj2);
                } else {
                    firstValue = null;
                }
                firstValue.getClass();
                int i = firstValue.value;
                Object obj3 = it.get(1);
                Extractor extractor2 = Accessors.FIELD_1;
                EqualityChecks.areEqual(obj3, no);
                SecondValue secondValue;
                if (obj3 != null) {
                    secondValue = (SecondValue) extractor2.converter.invoke(obj3);
                } else {
                    secondValue = null;
                }
                secondValue.getClass();
                int i2 = secondValue.value;
                Object obj4 = it.get(2);
                UnitType[] unitTypeArr = PackedTextUnit.UNIT_TYPES;
                Extractor extractor3 = Accessors.FIELD_2;
                EqualityChecks.areEqual(obj4, no);
                PackedTextUnit textUnit;
                if (obj4 != null) {
                    textUnit = (PackedTextUnit) extractor3.converter.invoke(obj4);
                } else {
                    textUnit = null;
                }
                textUnit.getClass();
                // Entry 2 yields a packed long rather than an int.
                long j = textUnit.packedValue;
                Object obj5 = it.get(3);
                IndentSpec textIndent = IndentSpec.DEFAULT;
                RawExtractor extractor4 = Accessors.FIELD_3;
                // Entries 3, 4, 5 and 8 are optional: Boolean.FALSE or null gives null in the
                // result, without calling the converter.
                IndentSpec textIndent2 = EqualityChecks.areEqual(obj5, no) || obj5 == null ? null : (IndentSpec) ((Lambda1) extractor4.converter).invoke(obj5);
                Object obj6 = it.get(4);
                PlatformParagraphConfig platformParagraphStyle = PlatformParagraphConfig.DEFAULT;
                boolean isFalse4 = EqualityChecks.areEqual(obj6, no);
                RawExtractor extractor5 = Converters.CONVERTER_4;
                PlatformParagraphConfig platformParagraphStyle2 = isFalse4 || obj6 == null ? null : (PlatformParagraphConfig) ((Lambda1) extractor5.converter).invoke(obj6);
                Object obj7 = it.get(5);
                ThirdValue thirdValue22 = ThirdValue.DEFAULT;
                RawExtractor extractor6 = Accessors.FIELD_5;
                ThirdValue thirdValue = EqualityChecks.areEqual(obj7, no) || obj7 == null ? null : (ThirdValue) ((Lambda1) extractor6.converter).invoke(obj7);
                Object obj8 = it.get(6);
                boolean isFalse6 = EqualityChecks.areEqual(obj8, no);
                RawExtractor extractor7 = Converters.CONVERTER_6;
                SixthValue sixthValue;
                // Entry 6 treats FALSE like null, but the value is still required: either one
                // makes the next getClass throw.
                if (isFalse6 || obj8 == null) {
                    sixthValue = null;
                } else {
                    sixthValue = (SixthValue) ((Lambda1) extractor7.converter).invoke(obj8);
                }
                sixthValue.getClass();
                int i3 = sixthValue.value;
                Object obj9 = it.get(7);
                Extractor extractor8 = Accessors.FIELD_7;
                EqualityChecks.areEqual(obj9, no);
                EighthValue eighthValue;
                if (obj9 != null) {
                    eighthValue = (EighthValue) extractor8.converter.invoke(obj9);
                } else {
                    eighthValue = null;
                }
                eighthValue.getClass();
                int i4 = eighthValue.value;
                Object obj10 = it.get(8);
                boolean isFalse8 = EqualityChecks.areEqual(obj10, no);
                RawExtractor extractor9 = Converters.CONVERTER_8;
                NinthValue lastValue = !isFalse8 && obj10 != null ? (NinthValue) ((Lambda1) extractor9.converter).invoke(obj10) : ninthValue;
                // Arguments follow the list order, entries 0 through 8.
                return new DecodedConfig(i, i2, j, textIndent2, platformParagraphStyle2, thirdValue, i3, i4, lastValue);

        }
    }
}
