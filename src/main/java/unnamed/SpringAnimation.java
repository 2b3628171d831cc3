/*
 * Advances a damped spring toward finalPosition using closed-form formulas, picking the
 * overdamped, critically damped or underdamped formula from dampingRatio. On the first step it
 * derives the two roots or the damped frequency and caches them behind started. naturalFrequency,
 * dampingRatio and finalPosition must therefore be set before the first step, and later changes to
 * the ratio or frequency do not refresh the cached terms.
 */
package unnamed;

public final class SpringAnimation {
   public double dampedFrequency;
   public double negativeRoot;
   public double naturalFrequency;
   public double positiveRoot;
   public float dampingRatio;
   public float finalPosition;
   public boolean started;

   // Returns the new position (high 32 bits) and velocity (low 32 bits) as raw float bits.
   public final long step(float position, float velocity, long elapsedMillis) {
      if (!this.started) {
         // Float.MAX_VALUE is treated as an unset final position, and in that case no step is
         // computed.
         if (this.finalPosition == Float.MAX_VALUE) {
            androidx.compose.animation.core.PreconditionsKt.throwIllegalStateException("Error: Final position of the spring must be set before the animation starts");
            return 0L;
         }

         float ratio = this.dampingRatio;
         double ratioSquared = (double)ratio * ratio;
         // Example: ratio 2 and frequency 10 give roots -20 + 17.32 ≈ -2.68 and -20 - 17.32 ≈
         // -37.32. Both are negative, so both terms decay.
         if (ratio > 1.0F) {
            double frequency = this.naturalFrequency;
            double rootTerm = ratioSquared - 1.0;
            this.positiveRoot = -ratio * frequency + Math.sqrt(rootTerm) * frequency;
            this.negativeRoot = -this.dampingRatio * frequency - frequency * Math.sqrt(rootTerm);
         } else if (ratio >= 0.0F && ratio < 1.0F) {
            this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0 - ratioSquared);
         }

         this.started = true;
      }

      double displacement = position - this.finalPosition;
      // Converted to seconds, so a 16 ms frame gives 0.016.
      double time = (double)elapsedMillis / 1000.0;
      double newPosition;
      double newVelocity;
      float ratio = this.dampingRatio;
      if (ratio > 1.0F) {
         // Overdamped
         double coeffB = (this.negativeRoot * displacement - velocity) / (this.negativeRoot - this.positiveRoot);
         double coeffA = displacement - coeffB;
         newPosition = coeffA * Math.exp(this.negativeRoot * time) + coeffB * Math.exp(this.positiveRoot * time);
         newVelocity = coeffA * this.negativeRoot * Math.exp(this.negativeRoot * time) + coeffB * this.positiveRoot * Math.exp(this.positiveRoot * time);
      } else if (ratio == 1.0F) {
         // Critically damped
         double frequency = this.naturalFrequency;
         // At time 0 the position is the displacement and the velocity is slope -
         // frequency·displacement, which is the input velocity.
         double slope = frequency * displacement + velocity;
         double linear = displacement + slope * time;
         newPosition = linear * Math.exp(-frequency * time);
         newVelocity = slope * Math.exp(-this.naturalFrequency * time) + linear * Math.exp(-this.naturalFrequency * time) * -this.naturalFrequency;
      } else {
         // Underdamped
         double inverseFrequency = 1.0 / this.dampedFrequency;
         double frequency = this.naturalFrequency;
         // At time 0, newVelocity reduces to sinCoefficient·dampedFrequency -
         // ratio·frequency·displacement, which equals the input velocity.
         double sinCoefficient = (ratio * frequency * displacement + velocity) * inverseFrequency;
         double decay = Math.exp(-ratio * frequency * time);
         newPosition = decay * (Math.sin(this.dampedFrequency * time) * sinCoefficient + Math.cos(this.dampedFrequency * time) * displacement);
         double damped = this.dampedFrequency;
         newVelocity = (Math.cos(damped * time) * (sinCoefficient * damped) + Math.sin(damped * time) * (-damped * displacement)) * decay + -frequency * newPosition * ratio;
      }

      // Shifts the result back by finalPosition. A caller unpacks result r with
      // Float.intBitsToFloat((int)(r >>> 32)) for position and Float.intBitsToFloat((int) r) for
      // velocity. The mask keeps a negative velocity's sign-extended bits out of the position
      // half.
      return (long)Float.floatToRawIntBits((float)(newPosition + (double)this.finalPosition)) << 32 | (long)Float.floatToRawIntBits((float)newVelocity) & 4294967295L;
   }
}
