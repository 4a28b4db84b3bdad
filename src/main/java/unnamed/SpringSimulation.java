/*
 * Evaluates a damped spring at a play time from a start position and velocity. dampingRatio picks
 * the closed-form overdamped, critically damped or underdamped solution. Motion is solved relative
 * to target and shifted back at the end. The caller sets dampingRatio, naturalFrequency and target
 * before calling sampleState, which returns position and velocity packed as two floats in one
 * long.
 */
package unnamed;

public final class SpringSimulation {
    public float dampingRatio;
    public double naturalFrequency;
    public float target;

    public final long sampleState(float startPosition, float startVelocity, long playTimeMillis) {
        // Compute displacement relative to target
        float x0 = startPosition - this.target;
        float v0 = startVelocity;

        // Time in seconds
        double t = (double) playTimeMillis / 1000.0;

        // c is the damping ratio squared; its difference from 1 sets either the root spread or the
        // oscillation frequency below.
        double c = (double) this.dampingRatio * this.dampingRatio;
        double dampingCoeff = -((double) this.dampingRatio * this.naturalFrequency);

        double positionResult;
        double velocityResult;

        // Exact float comparison: only exactly 1.0f takes the critical branch, while 1.0000001f
        // goes overdamped.
        if (this.dampingRatio > 1.0f) {
            // Overdamped
            double alpha = Math.sqrt(c - 1) * this.naturalFrequency;
            double r1 = dampingCoeff + alpha;
            double r2 = dampingCoeff - alpha;

            // Solved so the curve starts at x0 with velocity v0: c1 + c2 = x0 and c1*r2 + c2*r1 =
            // v0.
            double c2 = (r2 * (double) x0 - (double) v0) / (r2 - r1);
            double c1 = (double) x0 - c2;

            double e1 = c1 * Math.exp(r2 * t) + c2 * Math.exp(r1 * t);
            double ve1 = c1 * r2 * Math.exp(r2 * t) + c2 * r1 * Math.exp(r1 * t);

            positionResult = e1;
            velocityResult = ve1;
        } else if (this.dampingRatio == 1.0f) {
            // Critically damped
            double c1 = (double) x0;
            // Example: naturalFrequency 2, x0 1 and v0 0 give c2 = 2; at t = 0.5 the position is
            // 2e^-1 ≈ 0.736 and the velocity is -2e^-1 ≈ -0.736.
            double c2 = (double) v0 + this.naturalFrequency * (double) x0;

            double e = Math.exp(-this.naturalFrequency * t) * (c1 + c2 * t);
            double ve = Math.exp(-this.naturalFrequency * t)
                    * (-this.naturalFrequency) * (c1 + c2 * t)
                    + Math.exp(-this.naturalFrequency * t) * c2;

            positionResult = e;
            velocityResult = ve;
        } else {
            // Underdamped (0 < dampingRatio < 1)
            double angular = Math.sqrt(1 - c) * this.naturalFrequency;
            double c1 = x0;
            // Chosen so that dampingCoeff*c1 + angular*c2, the velocity at t = 0, equals v0. With
            // dampingRatio 0 this is v0/naturalFrequency, and the oscillation never decays.
            double c2 = (-dampingCoeff * (double) x0 + v0) * (1 / angular);

            double e = Math.exp(dampingCoeff * t)
                    * (c1 * Math.cos(angular * t) + c2 * Math.sin(angular * t));

            double ve = dampingCoeff * e
                    + Math.exp(dampingCoeff * t)
                    * (-angular * c1 * Math.sin(angular * t)
                    + angular * c2 * Math.cos(angular * t));

            positionResult = e;
            velocityResult = ve;
        }

        // Add target offset to position result.
        // Pack: upper 32 bits = float bits of the position, lower 32 bits = float bits of the velocity.
        long posBits = Float.floatToRawIntBits((float) (positionResult + target));
        long velBits = Float.floatToRawIntBits((float) velocityResult);
        // The mask stops a negative velocity's sign extension from overwriting the position half.
        // Example: position 1.0f and velocity 0f pack to 0x3F80000000000000.
        long combined = (posBits << 32) | (velBits & 0xFFFF_FFFFL);
        return combined;
    }
}
