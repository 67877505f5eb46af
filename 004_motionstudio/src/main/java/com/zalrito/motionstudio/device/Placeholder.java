/*
 * An empty public class in the device package with no members.
 */
package com.zalrito.motionstudio.device;

public class Placeholder {

}
