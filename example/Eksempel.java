import com.raldalor.firstservice.R;

/**
 * <p>
 * Eksempel: bruker {@link R} slik appkoden gjør, og skriver ut noen id-er i heksadesimal.
 * </p>
 */
public class Eksempel {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_main = 0x%08x%n", R.layout.activity_main);
        System.out.printf("R.string.app_name      = 0x%08x%n", R.string.app_name);
        System.out.printf("R.id.ABCDrillImg       = 0x%08x%n", R.id.ABCDrillImg);
        int attr = R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId];
        System.out.printf("AdsAttrs[AdsAttrs_adUnitId] = 0x%08x (R.attr.adUnitId = 0x%08x)%n",
                attr, R.attr.adUnitId);
    }
}
