// Stand-in for the called members of the framework class cc.alcina.framework.common.client.util.IntPair.
package cc.alcina.framework.common.client.util;

/**
 * Two ints as one value: equal when both are equal, ordered by the first, then the second.
 */
public class IntPair implements Comparable<IntPair> {
	public final int i1;

	public final int i2;

	public IntPair(int i1, int i2) {
		this.i1 = i1;
		this.i2 = i2;
	}

	@Override
	public int compareTo(IntPair other) {
		int result = Integer.compare(i1, other.i1);
		return result != 0 ? result : Integer.compare(i2, other.i2);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IntPair)) {
			return false;
		}
		IntPair other = (IntPair) obj;
		return i1 == other.i1 && i2 == other.i2;
	}

	@Override
	public int hashCode() {
		return 31 * i1 + i2;
	}

	/**
	 * "i1xi2", e.g. "1280x720".
	 */
	@Override
	public String toString() {
		return i1 + "x" + i2;
	}
}
