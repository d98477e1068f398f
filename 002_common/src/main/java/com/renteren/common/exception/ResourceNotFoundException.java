/*
 * Unchecked exception with only the implicit no-argument constructor, so its message is null.
 */
package com.renteren.common.exception;

public class ResourceNotFoundException extends RuntimeException {

}
