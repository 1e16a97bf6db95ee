/*
 * Declares indexed access: size gives the number of items, and getItem returns one item by its
 * index.
 */
package items;

public interface IndexedItems {
    int size();

    Object getItem(int index);
}
