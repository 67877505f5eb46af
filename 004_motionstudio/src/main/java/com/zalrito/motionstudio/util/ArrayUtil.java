/*
 * Static helpers for numeric work on double arrays, plus a few generic array and list helpers.
 * Methods whose names end in Equals, and arraySet, write into the array passed in; the others
 * leave their inputs unchanged and return a clone or a new array. Several helpers build on others:
 * arrayVariance uses arrayMean, arrayPowers and arraySum, and arrayStdev takes the square root of
 * arrayVariance. Length checks use assert, which runs only when assertions are enabled. Without
 * them, a shorter second array makes indexing throw ArrayIndexOutOfBoundsException.
 */
package com.zalrito.motionstudio.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class ArrayUtil {

  /**
   * Compares using each element's equals, so a null element throws NullPointerException before any
   * later match is reached; an empty array returns false.
   */
  public static <T> boolean contains(T[] array, T searchItem)
  {
    for (int i = 0; i < array.length; i++) {
      if (array[i].equals(searchItem)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Concatenates in argument order. The result's runtime type is the class of the first element of
   * the first array, so that array must be non-empty with a non-null first element. Merging an
   * Integer[] first with a Number[] that holds a Double throws ArrayStoreException in arraycopy.
   */
  @SuppressWarnings("unchecked")
  public static <T> T[] arrayMergeGeneric(T[]... arrays) {
    int count = 0;
    for (T[] array : arrays) {
      count += array.length;
    }
    T[] rv = (T[]) Array.newInstance(arrays[0][0].getClass(), count);
    int start = 0;

    for (T[] array : arrays) {
      System.arraycopy(array, 0, rv, start, array.length);
      start += array.length;
    }
    return rv;
  }

  /**
   * Concatenates in argument order: {1, 2} and {3} give {1, 2, 3}. With no arguments it returns an
   * empty array.
   */
  public static double[] arrayMerge(final double[]... arrays) {
    int count = 0;
    for (final double[] array : arrays) {
      count += array.length;
    }
    final double[] rv = new double[count];
    int start = 0;

    for (final double[] array : arrays) {
      System.arraycopy(array, 0, rv, start, array.length);
      start += array.length;
    }
    return rv;
  }

  /**
   * Math.random lies in [0, 1), so the result lies in [min, max). With min 2, max 5 and a draw of
   * 0.5: 0.5 * 3 + 2 = 3.5.
   */
  public static double unifRnd(double min, double max) {
    double interval = max - min;
    assert interval > 0;
    double rand = Math.random();
    rand *= interval;
    rand += min;
    return rand;
  }

  /**
   * Each value comes from the scalar unifRnd. A num of 0 gives an empty array, and a negative num
   * throws NegativeArraySizeException.
   */
  public static double[] unifRnd(double min, double max, int num) {
    double[] randSeries = new double[num];
    double interval = max - min;
    assert interval > 0;
    for (int i = 0; i < num; i++) {
      randSeries[i] = unifRnd(min, max);
    }
    return randSeries;
  }

  /**
   * Scales and shifts a standard normal draw: a draw of 1.0 with mean 10 and deviation 2 gives 1.0
   * * 2 + 10 = 12. A new Random is created on every call.
   */
  public static double normRnd(double mean, double standardDeviation) {
    Random generator = new Random();
    assert standardDeviation > 0;
    double rand = generator.nextGaussian();
    rand = (rand * standardDeviation) + mean;
    return rand;
  }

  /**
   * One Random serves the whole series, unlike repeated calls to the scalar version.
   */
  public static double[] normRnd(double mean, double standardDeviation, int num) {
    Random generator = new Random();
    double[] randSeries = new double[num];
    assert standardDeviation > 0;
    for (int i = 0; i < num; i++) {
      double rand = generator.nextGaussian();
      rand = (rand * standardDeviation) + mean;
      randSeries[i] = rand;
    }
    return randSeries;
  }

  /**
   * Returns {maximum, index of maximum}, with the index stored as a double. The strict comparison
   * keeps the first of equal maxima: {3, 7, 7} gives {7.0, 1.0}. An empty array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static double[] arrayMax(double[] array) {
    double maximum = array[0];
    int maxIndex = 0;
    for (int i = 1; i < array.length; i++) {
      if (array[i] > maximum) {
        maximum = array[i];
        maxIndex = i;
      }
    }
    double[] rv = { maximum, maxIndex };
    return rv;
  }

  /**
   * Starts from the first element, so an empty array throws ArrayIndexOutOfBoundsException.
   */
  public static double arrayMin(double[] array) {
    double minimum = array[0];
    for (int i = 1; i < array.length; i++) {
      if (array[i] < minimum) {
        minimum = array[i];
      }
    }
    return minimum;
  }

  /**
   * Totals all given arrays; a call with a single array resolves to the non-varargs overload
   * below.
   */
  public static double arraySum(double[]... arrays) {
    double res = 0.0;
    for (double[] array : arrays) {
      res += arraySum(array);
    }
    return res;
  }

  public static double arraySum(double[] array) {
    double res = 0.0;
    for (int i = 0; i < array.length; i++) {
      res += array[i];
    }
    return res;
  }

  /**
   * Divides by the total so the results add up to 1: {1, 3} gives {0.25, 0.75}. A zero total
   * yields infinities or NaN.
   */
  public static double[] arrayNormalize(double[] array) {
    double[] normalizedArray = new double[array.length];
    double sum = arraySum(array);
    for (int i = 0; i < array.length; i++) {
      normalizedArray[i] = array[i] / sum;
    }
    return normalizedArray;
  }

  /**
   * Changes the caller's array in place; arrayTimes is the copying variant.
   */
  public static void arrayTimesEquals(double[] array, double val) {
    for (int i = 0; i < array.length; i++) {
      array[i] *= val;
    }
  }

  public static void arrayPlusEquals(double[] array, double val) {
    for (int i = 0; i < array.length; i++) {
      array[i] += val;
    }
  }

  public static void arrayMinusEquals(double[] array, double val) {
    for (int i = 0; i < array.length; i++) {
      array[i] -= val;
    }
  }

  /**
   * Works on a clone, so the input array is unchanged.
   */
  public static double[] arrayTimes(double[] array, double val) {
    double[] multipliedArray = array.clone();
    for (int i = 0; i < array.length; i++) {
      multipliedArray[i] *= val;
    }
    return multipliedArray;
  }

  public static double[] arrayTimes(double[] array1, double[] array2) {
    assert array1.length == array2.length;
    double[] multipliedArray = array1.clone();
    for (int i = 0; i < array1.length; i++) {
      multipliedArray[i] *= array2[i];
    }
    return multipliedArray;
  }

  public static double[] arrayDivide(double[] array1, double[] array2) {
    assert array1.length == array2.length;
    double[] divArray = array1.clone();
    for (int i = 0; i < array1.length; i++) {
      divArray[i] /= array2[i];
    }
    return divArray;
  }

  /**
   * Writes the quotients into array1 and returns that same array, so the input is overwritten.
   */
  public static double[] arrayDivideEquals(double[] array1, double[] array2) {
    assert array1.length == array2.length;
    for (int i = 0; i < array1.length; i++) {
      array1[i] /= array2[i];
    }
    return array1;
  }

  public static double[] arrayPlus(double[] array, double val) {
    double[] addedArray = array.clone();
    for (int i = 0; i < array.length; i++) {
      addedArray[i] += val;
    }
    return addedArray;
  }

  public static double[] arrayPlus(double[] array1, double[] array2) {
    assert array1.length == array2.length;
    double[] addedArray = array1.clone();
    for (int i = 0; i < array1.length; i++) {
      addedArray[i] += array2[i];
    }
    return addedArray;
  }

  public static double[] arrayMinus(double[] array, double val) {
    double[] addedArray = array.clone();
    for (int i = 0; i < array.length; i++) {
      addedArray[i] -= val;
    }
    return addedArray;
  }

  public static double[] arrayMinus(double[] array1, double[] array2) {
    assert array1.length == array2.length;
    double[] subtractedArray = array1.clone();
    for (int i = 0; i < array1.length; i++) {
      subtractedArray[i] -= array2[i];
    }
    return subtractedArray;
  }

  /**
   * An empty array gives 0.0 / 0, which is NaN.
   */
  public static double arrayMean(double[] array){
    double sum = arraySum(array);
    return sum / array.length;
  }

  public static double[] arrayPowers(double[] array, double power){
    double[] powers = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      powers[i] = Math.pow(array[i], power);
    }
    return powers;
  }

  public static double[] arrayPowersEquals(double[] array, double power){
    for (int i = 0; i < array.length; i++) {
      array[i] = Math.pow(array[i], power);
    }
    return array;
  }

  public static double[] arrayExp(double[] array){
    double[] exp = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      exp[i] = Math.exp(array[i]);
    }
    return exp;
  }

  public static double[] arrayExpEquals(double[] array){
    for (int i = 0; i < array.length; i++) {
      array[i] = Math.exp(array[i]);
    }
    return array;
  }

  public static double[] arrayLog(double[] array){
    double[] log = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      log[i] = Math.log(array[i]);
    }
    return log;
  }

  /**
   * Sample variance with an n - 1 divisor; arrays of length 0 or 1 return 0.0. For {1, 2, 3}: the
   * mean is 2, the squared deviations are 1, 0 and 1, they sum to 2, and 2 / 2 gives 1.0.
   */
  public static double arrayVariance(double[] array){
    if(array.length <= 1){
      return 0.0;
    }
    double mean = ArrayUtil.arrayMean(array);
    double[] centeredArray = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      centeredArray[i] = array[i] - mean; 
    }
    double[] arraySquares = ArrayUtil.arrayPowers(centeredArray, 2.0);
    double sumOfSquares = ArrayUtil.arraySum(arraySquares);
    return sumOfSquares / (array.length - 1);
  }

  public static double arrayStdev(double[] array){
    double arrayVariance = ArrayUtil.arrayVariance(array);
    return Math.sqrt(arrayVariance);
  }

  /**
   * Writes values[i] at position indices[i] in place and returns the same array; with repeated
   * indices the later value wins.
   */
  public static double[] arraySet(final double[] array, final int[] indices, final double[] values){
    assert indices.length == values.length;
    for(int i = 0; i < indices.length; i++)  {
      array[indices[i]] = values[i];
    }
    return array;
  }

  /**
   * Gathers array[indices[i]] into a new array in the order of indices; repeated indices repeat
   * their values.
   */
  public static double[] arrayGet(final double[] array, final int[] indices){
    double[] retArray = new double[indices.length];
    for(int i = 0; i < indices.length; i++)  {
      retArray[i] = array[indices[i]];
    }
    return retArray;
  }

  public static double[] arraySin(double[] array){
    double[] sines = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      sines[i] = Math.sin(array[i]);
    }
    return sines;
  }

  public static double[] arrayCos(double[] array){
    double[] cosines = new double[array.length];
    for (int i = 0; i < array.length; i++) {
      cosines[i] = Math.cos(array[i]);
    }
    return cosines;
  }

  /**
   * Builds a square matrix with the input on the diagonal; the other entries stay at the zeros
   * Java uses to fill new arrays.
   */
  public static double[][] diag(double[] array){
    final int length = array.length;
    final double[][] matrix = new double[length][length];
    for(int i = 0; i < length; i++){
      matrix[i][i] = array[i];
    }
    return matrix;
  }

  public static double dotProduct(double[] array1, double []array2){
    assert array1.length == array2.length;
    double sum = 0.0;
    for (int i = 0; i < array1.length; i++) {
      sum += array1[i] * array2[i];
    }
    return sum;
  }

  /** Create a double array of size "size" and initialize all values to "value".
   * 
   * @param size 
   * @param value
   * @return array[size] initialized to value.
   */
  public static double[] arrayInitialize(final int size, final double value) {
    // A negative size throws NegativeArraySizeException.
    final double[] array = new double[size];
    Arrays.fill(array, value);
    return array;
  }
  
  /** Create a double array of size "size" linearly spaced between min and max
   *  inclusive.
   *  
   * @param min
   * @param max
   * @param size
   * @return array[size] linearly spaced between min and max inclusive.
   */
  public static double[] linspace(final double min, final double max, final int size) {
    // Each value adds the step (max - min) / (size - 1) to the previous one, so rounding can build
    // up and the last value may differ slightly from max. min 0, max 1 and size 5 give 0, 0.25,
    // 0.5, 0.75, 1. Size 1 returns {min}, and size 0 throws at array[0].
    final double[] array = new double[size];
    array[0] = min;
    for(int i = 1; i < size; i++) {
      array[i] = array[i-1] + (max - min)/(size-1);
    }
    return array;
  }

  /**
   * Copies the elements in order into a new, resizable ArrayList.
   */
  public static <T> ArrayList<T> initArrayList(T[] values) {
    ArrayList<T> list = new ArrayList<T>();
    for (T val : values) {
      list.add(val);
    }
    return list;
  }
}
