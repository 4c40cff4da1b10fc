/*
 * A FloatAnimationSpec for a damped spring. The constructor stores the damping ratio, the square
 * root of the stiffness and a visibility threshold. Value and velocity at a play time come from
 * one shared simulation whose target is rewritten on each call. The duration is an analytic
 * estimate of the settling time, refined by Newton's method, and the end velocity is always zero.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.PreconditionsKt;

public final class SpringMotion implements FloatAnimationSpec {
    public final float visibilityThreshold;
    public final yk4 spring;

    public SpringMotion(float dampingRatio, float stiffness) {
        // The two-argument form uses 0.01 as the visibility threshold.
        this(dampingRatio, stiffness, 0.01f);
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        yk4 simulation = this.spring;
        // The target is written into the shared simulation on each call, so the read below uses
        // this call's target.
        simulation.a = targetValue;
        // The simulation returns two floats packed in a long; this method takes the low 32 bits.
        // Play time is cut to whole milliseconds, so 1,999,999 ns becomes 1 ms.
        return Float.intBitsToFloat((int) (simulation.a(initialValue, initialVelocity, playTimeNanos / 1000000) & 4294967295L));
    }

    // Estimates how long the spring takes to settle within the visibility threshold.
    // The bit mask comparisons test whether a double is finite.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        yk4 simulation = this.spring;
        double naturalFrequency = simulation.b;
        // Squaring b restores the stiffness, because the constructor stores its square root;
        // stiffness 100 gives b = 10 and k = 100.
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = simulation.c;
        float threshold = this.visibilityThreshold;
        // Dividing by the threshold rescales the problem so that settling means staying within ±1.
        // Going from 1 to 0 with threshold 0.01 gives a displacement of 100.
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long millis;
        // Zero damping never decays, so a fixed millisecond value is used instead of an estimate.
        if (dampingRatio == 0.0f) {
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = velocity;
            double x0 = displacement;
            // These are the roots of s² + 2ζ√k·s + k = 0. dampingCoefficient is 2ζ√k, and the sign
            // of the discriminant picks the case. When it is negative, r1 = r2 = -ζ√k and
            // imaginaryPart is the oscillation frequency. For k = 100 and ζ = 0.5: coefficient 10,
            // discriminant -300, r1 = -5, imaginaryPart ≈ 8.66.
            double dampingCoefficient = Math.sqrt(k) * (zeta * 2.0d);
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0d;
            double realRoot;
            if (discriminant < 0.0d) {
                realRoot = 0.0d;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0d ? Math.sqrt(Math.abs(discriminant)) : 0.0d;
            double negCoefficient = -dampingCoefficient;
            double r1 = (negCoefficient + realRoot) * 0.5d;
            double imaginaryPart = imaginaryRoot * 0.5d;
            double r2 = (negCoefficient - realRoot) * 0.5d;
            // A spring already at rest on its target takes zero time.
            if (x0 == 0.0d && v0 == 0.0d) {
                millis = 0L;
            } else {
                // Working with |x0| means the velocity sign must flip as well, so the motion keeps
                // the same direction relative to its start.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double absX0 = Math.abs(x0);
                double offset = 1.0d;
                double criticalOffset = -1.0d;
                double delta = Double.MAX_VALUE;
                double time;
                // Overdamped case: x(t) = c1·e^(r1 t) + c2·e^(r2 t). The time for each term alone
                // to reach 1 is computed, and the later finite one becomes the first guess.
                if (zeta > 1.0d) {
                    double rootDiff = r1 - r2;
                    double c2 = (r1 * absX0 - v0) / rootDiff;
                    double c1 = absX0 - c2;
                    time = Math.log(Math.abs(1.0d / c1)) / r1;
                    double time2 = Math.log(Math.abs(1.0d / c2)) / r2;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // peakTime solves x'(t) = 0, the time of the extremum. offset picks the
                    // crossing that Newton solves: -1 means x(t) = 1, and the initial 1 means x(t)
                    // = -1.
                    double peakTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d) {
                            double firstTerm = Math.exp(r1 * peakTime) * c1;
                            // If the extremum stays above -1, the curve settles by crossing +1.
                            // Otherwise the start moves to the inflection point and the crossing
                            // of -1 is solved.
                            if (-(Math.exp(peakTime * r2) * c2 + firstTerm) < 1.0d) {
                                time = c2 > 0.0d && c1 < 0.0d ? 0.0d : time;
                                offset = -1.0d;
                            } else {
                                // This time solves x''(t) = 0, the inflection point, giving Newton
                                // a start beyond the extremum.
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        offset = -1.0d;
                    }
                    double derivativeTerm = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the start is below 1e-4, since the step
                    // value/slope would blow up.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + derivativeTerm) < 1.0E-4d)) {
                        int i = 0;
                        // Each step moves time by value/slope. Iteration stops once a step is
                        // under 0.001 s, or after 100 steps.
                        while (delta > 0.001d && i < 100) {
                            i++;
                            double exponent1 = r1 * time;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * time;
                            double value = Math.exp(exponent2) * c2 + term1 + offset;
                            double derivative1 = Math.exp(exponent1) * c1r1;
                            double next = time - value / (Math.exp(exponent2) * c2r2 + derivative1);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // Underdamped case: the settle time is when the decay envelope sqrt(c1² +
                    // c2²)·e^(r1 t), with c1 = |x0|, falls to 1, and no Newton step follows. For k
                    // = 100, ζ = 0.5, x0 = 100 and v0 = 0, this gives c2 ≈ 57.74, an envelope
                    // start of ≈ 115.47 and a time of ≈ ln(115.47)/5 ≈ 0.950 s, so 949 ms.
                    double c2 = (v0 - r1 * absX0) / imaginaryPart;
                    time = Math.log(1.0d / Math.sqrt(c2 * c2 + absX0 * absX0)) / r1;
                } else {
                    // Critically damped case: x(t) = (|x0| + c2·t)·e^(r1 t), with r1 = -√k and c2
                    // = v0 - r1·|x0|.
                    double r1x0 = r1 * absX0;
                    double c2 = v0 - r1x0;
                    time = Math.log(Math.abs(1.0d / absX0)) / r1;
                    double log;
                    double logStart = log = Math.log(Math.abs(1.0d / c2));
                    // Six fixed-point steps solve r1·t = ln(1/|c2|) - ln|t|, which approximates
                    // where |c2·t|·e^(r1 t) reaches 1; that gives the second candidate time.
                    for (int i = 0; i < 6; i++) {
                        log = logStart - Math.log(Math.abs(log / r1));
                    }
                    double time2 = log / r1;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // peakTime solves x'(t) = 0. If the extremum dips to -1 or below, the start
                    // moves to the inflection point -2/r1 - |x0|/c2, and criticalOffset switches
                    // the target from x(t) = 1 to x(t) = -1.
                    double peakTime = -(r1x0 + c2) / (r1 * c2);
                    double peakExponent = r1 * peakTime;
                    double firstTerm = Math.exp(peakExponent) * absX0;
                    double peakValue = Math.exp(peakExponent) * (c2 * peakTime) + firstTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0d)) {
                        if (peakTime > 0.0d && -peakValue < 1.0d) {
                            time = c2 < 0.0d && absX0 > 0.0d ? 0.0d : time;
                        } else {
                            time = -(2.0d / r1) - absX0 / c2;
                            criticalOffset = 1.0d;
                        }
                    }
                    int i = 0;
                    while (delta > 0.001d && i < 100) {
                        i++;
                        double exponent = r1 * time;
                        double next = time - (Math.exp(exponent) * (c2 * time + absX0) + criticalOffset)
                                / (Math.exp(exponent) * ((exponent + 1.0d) * c2 + r1x0));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds are truncated to whole milliseconds, and the final multiply turns them
                // into nanoseconds, so durations are always multiples of 1,000,000 ns.
                millis = (long) (time * 1000.0d);
            }
        }
        return millis * 1000000;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        yk4 simulation = this.spring;
        simulation.a = targetValue;
        // The value comes from the high 32 bits of the same packed result the velocity method
        // reads.
        return Float.intBitsToFloat((int) (simulation.a(initialValue, initialVelocity, playTimeNanos / 1000000) >> 32));
    }

    @Override
    public final float getEndVelocity(float f, float f2, float f3) {
        // Always zero, whatever the arguments.
        return 0.0f;
    }

    public SpringMotion(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
        yk4 simulation = new yk4();
        simulation.a = 1.0f;
        simulation.b = Math.sqrt(50.0d);
        simulation.c = 1.0f;
        // A negative damping ratio throws IllegalArgumentException. Zero is accepted and leads to
        // the fixed duration in getDurationNanos.
        if (dampingRatio < 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Damping ratio must be non-negative");
        }
        simulation.c = dampingRatio;
        double d = simulation.b;
        if (((float) (d * d)) <= 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // The stiffness is stored as its square root in b, which getDurationNanos squares back.
        simulation.b = Math.sqrt(stiffness);
        this.spring = simulation;
    }
}
