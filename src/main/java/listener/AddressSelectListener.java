package listener;

/** Reports the position picked in a bottom selection dialog. */
public interface AddressSelectListener {
    void onSelect(int position);
}
