/*
 * Declares one boolean check that implementers provide, to be called before closing.
 */
package com.zalrito.motionstudio.models;

public interface CheckBeforeClosing {

	public boolean checkBeforeClose();
	
}
