/*
 * A success is stored as the bare value and a failure as a Failure wrapper, so exceptionOrNull
 * tells them apart only by type.
 */
package app.util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A result value is either a plain value or a {@link Failure} holding a throwable.
 */
public final class Result<T> implements Serializable {
  public static final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
      // Null is rejected here, so hashCode and toString can use the exception without a check.
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
    }

    public boolean equals(Object other) {
      // Compares the wrapped throwables with equals, which for most throwables means the same
      // instance.
      return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
    }

    public int hashCode() {
      return exception.hashCode();
    }

    public String toString() {
      return "Failure(" + this.exception + ')';
    }
  }

  /**
   * Any value that is not a Failure, including null, gives null.
   */
  public static Throwable exceptionOrNull(Object value) {
    return value instanceof Failure ? ((Failure) value).exception : null;
  }
}
