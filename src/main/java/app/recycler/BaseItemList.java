/*
 * Makes a RecyclerView adapter that is also a mutable List, backed by one private ArrayList that
 * every List method delegates to. getItemCount reports that list's size, so the adapter's row
 * count always follows the list. None of these mutators call a notify method, so the RecyclerView
 * sees changes only when something else signals them. Subclasses reach the same backing instance
 * through getData.
 */
package app.recycler;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemList<T, B extends ViewDataBinding> extends BindingRecyclerAdapter<B> implements List<T>,
        kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * This is the single store for the items, and getData hands out this same instance, so edits
     * made through it are edits to this list.
     */
    private final ArrayList<T> items;

    protected final ArrayList<T> getData() {
        return this.items;
    }

    @Override
    public void add(int index, T element) {
        this.items.add(index, element);
    }

    @Override
    public boolean add(T element) {
        return this.items.add(element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> elements) {
        // This fails fast on a null collection before the backing list is touched, and the other
        // bulk methods check their argument the same way.
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(index, elements);
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.addAll(elements);
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.items.contains(element);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.containsAll(elements);
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * size() calls getSize(), which calls getItemCount(), which reads items.size(); overriding
     * getItemCount therefore changes all three.
     */
    public int getSize() {
        return getItemCount();
    }

    @Override
    public int indexOf(Object element) {
        return this.items.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        // This returns ArrayList's fail-fast iterator, so changing the list structurally while
        // iterating makes the next step throw.
        Iterator<T> iterator = this.items.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "data.iterator()");
        return iterator;
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.items.lastIndexOf(element);
    }

    @Override
    public ListIterator<T> listIterator() {
        ListIterator<T> iterator = this.items.listIterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "data.listIterator()");
        return iterator;
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        ListIterator<T> iterator = this.items.listIterator(index);
        Intrinsics.checkNotNullExpressionValue(iterator, "data.listIterator(index)");
        return iterator;
    }

    /**
     * remove(int) is final and routes through here, so a subclass overrides removeAt to change
     * removal by index.
     */
    public T removeAt(int index) {
        return this.items.remove(index);
    }

    @Override
    public final T remove(int index) {
        return removeAt(index);
    }

    /**
     * With an Integer argument, Java picks remove(int) when the static type is int and this
     * overload when it is Integer.
     */
    @Override
    public boolean remove(Object element) {
        return this.items.remove(element);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.items.retainAll(elements);
    }

    @Override
    public T set(int index, T element) {
        return this.items.set(index, element);
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        // The sublist is a view over items, so a structural change made directly to items
        // invalidates it.
        List<T> list = this.items.subList(fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(list, "data.subList(fromIndex, toIndex)");
        return list;
    }

    @Override
    public Object[] toArray() {
        // Kotlin's helper builds the array from this list's size() and iterator(), so any
        // overrides of those apply here too.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] array) {
        // This T is the method's own type parameter and shadows the class's T, which is why the
        // cast is unchecked.
        T[] result = (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
        return result;
    }

    @Override
    public final int size() {
        return getSize();
    }

    public BaseItemList(Context context) {
        super(context);
        // The check has to come after super(context), because Java requires the super call first;
        // the superclass checks the same argument again.
        Intrinsics.checkNotNullParameter(context, "context");
        this.items = new ArrayList<>();
    }
}
