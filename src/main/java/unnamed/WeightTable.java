/*
 * Keeps a list of Weight objects whose scales fall off with distance from a current index, using a
 * DecayTransfer curve. Call create first; it fills the list with scales for distances 0..n-1 from
 * index 0. setCurrentIndex recomputes every scale from the new distances, and getValue asks one
 * Weight to compute on a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WeightTable
{
    private List weights;
    private int currentIndex;
    private float factor;
    private DecayTransfer transfer;
    
    private WeightTable(final DecayTransfer transfer) {
        this.currentIndex = 0;
        this.transfer = transfer;
        this.weights = new ArrayList();
    }
    
    public static WeightTable create(final int n, final int n2, final float n3, final DecayTransfer transfer) {
        // Only n is checked here; the message's mention of transfer is not backed by a test.
        if (n <= 0) {
            throw new IllegalArgumentException("should >0 || paramTransfer cannt be null");
        }
        final WeightTable weightTable = new WeightTable(transfer);
        weightTable.transfer = transfer;
        weightTable.factor = n3;
        // Weight i gets factor × (i+1)^(-decay×0.18). With n = 3, factor 1 and decay 5, the scales
        // are 1, about 0.536 and about 0.372.
        for (int i = 0; i < n; ++i) {
            weightTable.weights.add(new Weight(n2, (float)transfer.getScaledValue(weightTable.factor, i)));
        }
        return weightTable;
    }
    
    public float getValue(final int n, final float n2) {
        // Indexes at or past the size are rejected here, while a negative index fails inside
        // List.get with IndexOutOfBoundsException.
        if (n >= this.weights.size() || this.weights.get(n) == null) {
            throw new IllegalArgumentException(StringUtils.newBuilder("index cannt >= ").append(this.weights.size()).toString());
        }
        return ((Weight)this.weights.get(n)).compute(n2);
    }
    
    public void setCurrentIndex(final int currentIndex) {
        // Scales are recomputed only when the index changes; the initial 0 already matches
        // create's layout.
        if (currentIndex == this.currentIndex) {
            return;
        }
        this.currentIndex = currentIndex;
        for (int i = 0; i < this.weights.size(); ++i) {
            final Weight weight = (Weight)this.weights.get(i);
            if (weight != null) {
                // Distance is |i − currentIndex|. With 4 weights and currentIndex 2, the distances
                // are 2, 1, 0 and 1, so the scales peak at index 2.
                weight.setScale((float)this.transfer.getScaledValue(this.factor, Math.abs(i - currentIndex)));
            }
        }
    }
}
