package com.google.api.client.util;

/**
 * One of the types the minifier's merged persistence.DefaultErrorHandler carries. No caller calls a
 * member through it, so it declares none.
 */
public interface u_2 {
}
