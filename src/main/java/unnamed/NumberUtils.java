package unnamed;

import java.text.DecimalFormat;

public class NumberUtils {

    /**
     * A whole amount with thousands separators, 50000 gives "50,000". Text that is not a whole
     * number comes back unchanged.
     */
    public static String formatAmount(String amount) {
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(amount.trim()));
        } catch (RuntimeException e) {
            return amount;
        }
    }
}
