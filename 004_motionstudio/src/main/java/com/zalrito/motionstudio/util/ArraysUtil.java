package com.zalrito.motionstudio.util;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * static collection of utilities for ArrayLists and Arrays
 */

public class ArraysUtil {
	/**
	 * concatenates two Arrays of the same type into one
	 * 
	 * @param <T>
	 * @param a
	 * @param b
	 * @return
	 */
	public static <T> T[] concat(T[] a, T[] b) {
		// copyOf keeps a's runtime component type, and the result is a.length + b.length long with
		// b after a.
		T[] c = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, c, a.length, b.length);
		return c;
	}

	/**
	 * determine if an array contains an element equal to the given one
	 * 
	 * @param <T>
	 * @param arrayToSearchIn
	 * @param elementToLookFor
	 * @return
	 */
	public static <T> boolean contains(T[] arrayToSearchIn, T elementToLookFor) {
		for (T element : arrayToSearchIn) {
			// Elements must be non-null. The match uses equals, not identity.
			if (element.equals(elementToLookFor)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Builds a new, independently growable list holding the elements in array order.
	 */
	public static <T> ArrayList<T> initArrayList(T[] elements) {
		ArrayList<T> arList = new ArrayList<>();
		for (T element : elements) {
			arList.add(element);
		}
		return arList;
	}

}
