package carwash.sd.com.washifywash.model;

/**
 * One tile of the home screen or one row of the side menu. Items sort by their order number.
 */
public class CarwashItemData implements Comparable<CarwashItemData> {

    private final int id;
    private final String text;
    private final int iconResourceId;
    private final int order;

    public CarwashItemData(int id, String text, int iconResourceId, int order) {
        this.id = id;
        this.text = text;
        this.iconResourceId = iconResourceId;
        this.order = order;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Null when the icon array had no resource at the item's index (getResourceId gave -1).
     */
    public Integer getIconResourceId() {
        return iconResourceId == -1 ? null : iconResourceId;
    }

    @Override
    public int compareTo(CarwashItemData other) {
        return Integer.compare(order, other.order);
    }
}
