/*
 * Declares an empty public class with no fields or methods.
 */
package com.telrator.client.test;

public class ExecuteTest
{
}
