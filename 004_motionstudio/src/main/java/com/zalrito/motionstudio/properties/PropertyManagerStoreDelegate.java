/*
 * Declares a class with no fields, methods or constructors.
 */
package com.zalrito.motionstudio.properties;

public class PropertyManagerStoreDelegate 
{
}
