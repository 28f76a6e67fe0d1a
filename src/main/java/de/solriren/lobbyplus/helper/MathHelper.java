/*
 * Static numeric, random and parsing helpers. The two-speed lerp methods step a value linearly
 * toward a target, and lerpInterpolate first applies a smoothstep-weighted jump and then one small
 * lerp step. The randomness methods share one Random instance.
 */
package de.solriren.lobbyplus.helper;

import java.util.Random;

public class MathHelper {
	
	public static float getPercent(float value, float all) {
		// Example: value 30 of all 120 gives 25. With all 0, float division gives Infinity or NaN
		// instead of throwing.
		return value / all * 100f;
	}
	
	public static float getValue(float percent, float all) {
		return all * (percent / 100f);
	}
	
	public static float minMax(float f, float min, float max) {
		if(f < min) f = min;
		
		if(f > max) f = max;
		
		return f;
		
	}
	
	/**
	 * Moves from toward to by at most speed and snaps to the target once it is within speed.
	 * Example: from 5, to 2, speed 1 gives 4, while from 2.5 gives 2. The min clamp runs after a
	 * downward step and the max clamp after an upward one.
	 */
	public static float lerp(float from, float to, float speed, float min, float max) {
		
		if(from > to) if(from - speed < to) from = to; else from -= speed;
		
		if(from < min) from = min;
		
		if(from < to) if(from + speed > to) from = to; else from += speed;
		
		if(from > max) from = max;
		
		return from;
		
	}
	
	public static float lerpInterpolate(float from, float to, float speed, float min, float max, float lerpAmount) {
		
		float aSpeed = (0.75f) * speed;
		
		aSpeed *= lerpAmount;
		// Smoothstep of the scaled speed. Example: speed 1 and lerpAmount 1 give aSpeed 0.75, so
		// alpha is 0.5625 * 1.5 = 0.84375.
		float alpha = aSpeed * aSpeed * (3 - 2 * aSpeed);
		aSpeed /= lerpAmount;
		
		from += alpha * (to - from);
		// Adds a linear step of speed/64 so the value still reaches the target.
		from = lerp(from, to, (speed / 4)/16, min, max);
		
		return from;
		
	}
	
	public static float lerp(float from, float to, float speed) {
		
		if(from > to) if(from - speed < to) from = to; else from -= speed;
		
		if(from < to) if(from + speed > to) from = to; else from += speed;
		
		return from;
		
	}
	
	public static float lerpInterpolate(float from, float to, float speed, float lerpAmount) {
		
		float aSpeed = (0.75f) * speed;
		
		aSpeed *= lerpAmount;
		float alpha = aSpeed * aSpeed * (3 - 2 * aSpeed);
		aSpeed /= lerpAmount;
		
		from += alpha * (to - from);
		from = lerp(from, to, (speed / 4)/16);
		
		return from;
		
	}
	
	public static Random random = new Random();
	
	public static int randomize(int i) {
		// The result lies in i/2 to i/2 + i, so 4 gives 2 to 6. A negative i makes the bound
		// non-positive, and nextInt then throws IllegalArgumentException.
		return i / 2 + random.nextInt(i + 1);
	}
	
	public static boolean randomBoolean() {
		if(random.nextInt(2) == 0) return true;
		return false;
	}
	
	public static boolean randomBoolean(int chance) {
		// True with probability 1/chance. Chance must be positive.
		if(random.nextInt(chance) == 0) return true;
		return false;
	}
	
	public static boolean randomBooleanOpposite(int chance) {
		if(random.nextInt(chance) > 0) return true;
		return false;
	}
	
	public static int toSteps(int i, int step) {
		// Integer division rounds toward zero, so 17 with step 5 gives 15 and -7 gives -5. A step
		// of 0 throws ArithmeticException.
		return (i / step * step);
	}
	
	public static boolean isInt(String s) {
		boolean is = false;
		
		try {
			// Values outside the int range, such as "3000000000", fail to parse, so they give
			// false.
			Integer.valueOf(s);
			is = true;
		} catch(NumberFormatException e) {}
		
		return is;
	}
	
}
