/*
 * Declares an empty class with no members; GameFL's constructor takes one.
 */
package com.brirolio.gamelib;

public class GameRect {
}
