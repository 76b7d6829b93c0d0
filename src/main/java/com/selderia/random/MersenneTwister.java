package com.selderia.random;

import java.io.Serializable;

/**
 * Mersenne Twister generator over a 624-word state. A regeneration refills all 624 words, and each
 * draw tempers one word.
 */
public class MersenneTwister implements Serializable, Cloneable {
	// Period parameters
	private static final int N = 624;
	private static final int M = 397;
	private static final int MATRIX_A = 0x9908b0df; // constant vector a
	private static final int UPPER_MASK = 0x80000000; // most significant w-r
	// bits
	private static final int LOWER_MASK = 0x7fffffff; // least significant r
	// bits

	// Tempering parameters
	private static final int TEMPERING_MASK_B = 0x9d2c5680;
	private static final int TEMPERING_MASK_C = 0xefc60000;

	private int state[]; // the array for the state vector
	private int index; // index into state
	/**
	 * Two-entry table, so mag01[y & 1] adds MATRIX_A only for odd y, without a branch.
	 */
	private int mag01[];
	private boolean seeded; // flag if this object has been seeded

	/*
	 * Constructs this random object using the system time in milliseconds as
	 * the seed.
	 */
	public MersenneTwister() {
		// setSeed keeps only the low 32 bits of the time.
		this(System.currentTimeMillis());
	}

	/*
	 * Constructs this random object using the specified seed
	 */
	public MersenneTwister(final long seed) {
		setSeed(seed);
	}

	/*
	 * Returns a uniformly distributed int value between 0 (inclusive) and n
	 * (exclusive).
	 */
	public final int nextInt(final int n) {
		if (n<=0) throw new IllegalArgumentException("n must be > 0");

		int y;

		// For a power of two the top bits are used directly, so no rejection loop is needed.
		if ((n & -n) == n) {// i.e., n is a power of 2
			if (index >= N) // generate N words at one time
			{
				final int[] mt=state;
				final int[] mag01=this.mag01;
				int kk;
				// Words 0..226 mix with old words 397 ahead. Later words wrap to words already
				// updated, and the last word pairs with word 0.
				for (kk=0; kk<N-M; kk++) {
					y=(mt[kk] & UPPER_MASK) | (mt[kk+1] & LOWER_MASK);
					mt[kk]=mt[kk+M] ^ (y >>> 1) ^ mag01[y & 0x1];
				}
				for (; kk<N-1; kk++) {
					y=(mt[kk] & UPPER_MASK) | (mt[kk+1] & LOWER_MASK);
					mt[kk]=mt[kk+(M-N)] ^ (y >>> 1) ^ mag01[y & 0x1];
				}
				y=(mt[N-1] & UPPER_MASK) | (mt[0] & LOWER_MASK);
				mt[N-1]=mt[M-1] ^ (y >>> 1) ^ mag01[y & 0x1];

				index=0;
			}

			y=state[index++];
			y ^= y >>> 11;
			y ^= (y << 7) & TEMPERING_MASK_B;
			y ^= (y << 15) & TEMPERING_MASK_C;
			y ^= (y >>> 18);

			// Scales the 31-bit value by n and keeps the top bits. For n=8, 0x7fffffff gives 7, so
			// the result stays in 0..n-1.
			return (int)((n*(long)(y >>> 1)) >> 31);
		}

		int bits, val;
		do {
			if (index >= N) // generate N words at one time
			{
				final int[] mt=state;
				final int[] mag01=this.mag01;
				int kk;
				for (kk=0; kk<N-M; kk++) {
					y=(mt[kk] & UPPER_MASK) | (mt[kk+1] & LOWER_MASK);
					mt[kk]=mt[kk+M] ^ (y >>> 1) ^ mag01[y & 0x1];
				}
				for (; kk<N-1; kk++) {
					y=(mt[kk] & UPPER_MASK) | (mt[kk+1] & LOWER_MASK);
					mt[kk]=mt[kk+(M-N)] ^ (y >>> 1) ^ mag01[y & 0x1];
				}
				y=(mt[N-1] & UPPER_MASK) | (mt[0] & LOWER_MASK);
				mt[N-1]=mt[M-1] ^ (y >>> 1) ^ mag01[y & 0x1];

				index=0;
			}

			y=state[index++];
			y ^= y >>> 11;
			y ^= (y << 7) & TEMPERING_MASK_B;
			y ^= (y << 15) & TEMPERING_MASK_C;
			y ^= (y >>> 18);
			bits=(y >>> 1);
			// Rejects draws in the last incomplete block of n, found by int overflow. For n=3 and
			// bits=2147483647, val is 1 and 2147483647-1+2 wraps negative, so it draws again.
			val=bits % n;
		} while (bits-val+(n-1) < 0);
		return val;
	}

	/*
	 * Initalize the pseudo random number generator. Don't pass in a long that
	 * is bigger than an int (Mersenne Twister only uses the first 32 bits for
	 * its seed).
	 */

	 public synchronized void setSeed(final long seed) {
		seeded=false;

		state=new int[N];

		mag01=new int[2];
		mag01[0]=0x0;
		mag01[1]=MATRIX_A;

		state[0]=(int)(seed & 0xffffffff);
		// The loop leaves index at N, so the first draw regenerates the whole state.
		for (index=1; index<N; index++) {
			state[index]=(1812433253 * (state[index-1] ^ (state[index-1] >>> 30)) +
					index);
			state[index]&=0xffffffff;
		}
	}

	@Override
	 public Object clone() throws CloneNotSupportedException {
		final MersenneTwister f=(MersenneTwister)(super.clone());
		// The arrays are copied so the clone and this object advance independently.
		f.state=state.clone();
		f.mag01=mag01.clone();
		return f;
	}


}
