/*
 * Matches an SMS sender to a bank of the AccountConstants catalogue through the bank's official
 * senders. A number is compared by its digits, with or without the country code 57; a sender name
 * (a notification title) is compared ignoring case and accents. Banks without senders are never
 * matched.
 */
package app.sms;

import app.capture.AccountConstants;
import app.capture.NoticeParser;

import java.util.List;

public final class SenderUtils {
    private SenderUtils() {
    }

    /** The bank whose official number is [address] (a phone number or short code), else null. */
    public static AccountConstants findProviderByNumber(String address) {
        if (address == null) return null;
        String digits = address.replaceAll("[\\s+()\\-.]", "");
        if (digits.isEmpty() || !digits.matches("\\d+")) return null;
        for (AccountConstants provider : AccountConstants.entries) {
            for (String sender : provider.senders) {
                if (digits.equals(sender) || digits.equals("57" + sender)) return provider;
            }
        }
        return null;
    }

    /**
     * The bank that one of the titles (sender names or numbers) or addresses (numbers) belongs to,
     * titles first, else null.
     */
    public static AccountConstants findProviderForSenders(List<String> titles, List<String> addresses) {
        for (String title : titles) {
            String name = NoticeParser.normalize2(title.trim());
            for (AccountConstants provider : AccountConstants.entries) {
                for (String sender : provider.senders) {
                    if (name.equals(NoticeParser.normalize2(sender))) return provider;
                }
            }
            AccountConstants byNumber = findProviderByNumber(title);
            if (byNumber != null) return byNumber;
        }
        for (String address : addresses) {
            AccountConstants byNumber = findProviderByNumber(address);
            if (byNumber != null) return byNumber;
        }
        return null;
    }
}
