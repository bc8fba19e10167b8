/*
 * Wraps a LazyStringList so it can be read but not changed. Every read is forwarded to the wrapped
 * list: get, size, getByteString, getUnderlyingElements, and both iterators. Each mutator defined
 * here throws UnsupportedOperationException, as do the add, set and remove inherited from
 * AbstractList. The constructor keeps the given reference, so later changes to that list show
 * through this view.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An unmodifiable view of a {@code m_2}.
 */
public class u_2 extends AbstractList<String>
    implements RandomAccess, LazyStringList {

  /**
   * The list given to the constructor; it is held by reference, not copied, and never replaced.
   */
  private final LazyStringList h;

  public u_2(LazyStringList list) {
    this.h = list;
  }

  @Override
  public List<?> getUnderlyingElements() {
    return h.getUnderlyingElements();
  }

  @Override
  public void add(ByteString element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public String get(int index) {
    return h.get(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // This field shadows the outer field h; the iterator walks the wrapped list's own iterator,
      // so order and end-of-list behaviour are that list's.
      Iterator<String> h = u_2.this.h.iterator();

      @Override
      public String next() {
        return h.next();
      }

      @Override
      public boolean hasNext() {
        return h.hasNext();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(int index) {
    return new ListIterator<String>() {
      // An out-of-range index fails here, in the wrapped list's listIterator call, when the
      // iterator is created.
      ListIterator<String> h = u_2.this.h.listIterator(index);

      @Override
      public void add(String s) {
        throw new UnsupportedOperationException();
      }

      @Override
      public String next() {
        return h.next();
      }

      @Override
      public String previous() {
        return h.previous();
      }

      @Override
      public void set(String s) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return h.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return h.hasPrevious();
      }

      @Override
      public int nextIndex() {
        return h.nextIndex();
      }

      @Override
      public int previousIndex() {
        return h.previousIndex();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return h.size();
  }

  @Override
  public ByteString getByteString(int index) {
    return h.getByteString(index);
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    // The view is already unmodifiable, so it returns itself rather than wrapping itself again.
    return this;
  }
}
