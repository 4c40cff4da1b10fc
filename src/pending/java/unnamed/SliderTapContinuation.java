package unnamed;

@h11(c = "androidx.compose.material3.SliderKt$sliderTapModifier$1$1", f = "Slider.kt", l = {}, m = "invokeSuspend")
public final class SliderTapContinuation extends mp4 implements as1 {
    public long J$0;
    public final nh4 $state;

    public SliderTapContinuation(nh4 sliderState, lv0<? super SliderTapContinuation> continuation) {
        super(3, (lv0) continuation);
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        // The offset packs x in the high 32 bits and y in the low 32 bits, each as float bits.
        long position = ((oa3) offset).a;
        SliderTapContinuation sliderTapContinuation = new SliderTapContinuation(this.$state, (lv0) continuation);
        sliderTapContinuation.J$0 = position;
        return sliderTapContinuation.invokeSuspend(m45.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zw3.b(obj);
        long position = this.J$0;
        nh4 sliderState = this.$state;
        // Vertical sliders use y; horizontal ones use x, taken as h.i() minus x when j is set,
        // e.g. 200 and 50 give 150, then p.g() is subtracted.
        float delta = (sliderState.m == sd3.Vertical ? Float.intBitsToFloat((int) (position & 4294967295L)) : sliderState.j ? sliderState.h.i() - Float.intBitsToFloat((int) (position >> 32)) : Float.intBitsToFloat((int) (position >> 32))) - sliderState.p.g();
        sliderState.q.f(delta);
        return m45.a;
    }
}
