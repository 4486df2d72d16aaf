package unnamed;

public class DecayTransfer
{
    private float decay;
    
    public Object getScaledValue(final Object value, final int distance) {
        // value must be a Float. The result is value × (distance+1)^(-decay×0.18). With distance=1
        // and decay=5, that gives about 0.536×value; decay 0 returns value unchanged.
        return (float)(Math.pow(distance + 1, -this.decay * 0.18f) * (float)value);
    }
    
    public DecayTransfer() {
        this.decay = 0.0f;
    }
    
    public DecayTransfer(final float decay) {
        this.decay = decay;
    }
}
