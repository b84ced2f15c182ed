/*
 * Immutable holder of two values whose equality compares both components with nulls equal to each
 * other, and whose hash combines them consistently with that equality.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
  public final A first;
  public final B second;

  public Pair(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof Pair) {
      Pair pair = (Pair) other;
      if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second))
        return true;
    }
    return false;
  }

  public int hashCode() {
    int hash = first != null ? first.hashCode() : 0;
    // Null counts as 0. For example, component hashes 2 and 3 give 31*2+3 = 65.
    hash = 31 * hash + (second != null ? second.hashCode() : 0);
    return hash;
  }

  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
