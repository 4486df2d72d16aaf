package unnamed;

public class DecayTransfer
{
    private float decay;
    
    public Object getScaledValue(final Object o, final int n) {
        // o must be a Float. The result is o × (n+1)^(-decay×0.18). With n=1 and decay=5, that
        // gives about 0.536×o; decay 0 returns o unchanged.
        return (float)(Math.pow(n + 1, -this.decay * 0.18f) * (float)o);
    }
    
    public DecayTransfer() {
        this.decay = 0.0f;
    }
    
    public DecayTransfer(final float decay) {
        this.decay = decay;
    }
}
