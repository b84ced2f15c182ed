package app.util.iter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/*
 * An iterator over a progression of int values.
 */
public abstract class IntProgressionIterator implements Iterator {

  /**
   * Every subclass must also be a g.l.b, or the cast below throws ClassCastException.
   */
  @Override
  public Object next() {
    // the progression state lives in the concrete subclass
    g.l.b progression = (g.l.b) this;
    int value = progression.next;
    // Once next reaches finalElement, that value is returned only while hasNext is set; clearing
    // hasNext makes the next call throw.
    if (value == progression.finalElement) {
      if (!progression.hasNext) {
        throw new NoSuchElementException();
      }
      progression.hasNext = false;
    } else {
      progression.next = progression.step + value;
    }
    return value;
  }

  /**
   * Throws {@link UnsupportedOperationException}; elements cannot be removed.
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
