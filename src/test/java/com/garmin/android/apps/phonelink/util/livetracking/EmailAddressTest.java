/*
 * Covers two forms of the invitee list. The first is a comma-separated string as typed, which
 * isValidAddress accepts only if every address in it is valid. The second is the stored form
 * written by toString and read back by parse, which must round-trip names that themselves contain
 * commas.
 */
package com.garmin.android.apps.phonelink.util.livetracking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invitee addresses as typed by the user and as stored in the LiveTrack settings. */
@RunWith(RobolectricTestRunner.class)
public class EmailAddressTest {

    @Test
    public void typedListWithOneBadAddressIsRejected() {
        assertTrue(EmailAddress.isValidAddress("ann@example.com, bob@example.org"));
        // The second address has no top-level domain, and one bad entry fails the whole list.
        assertFalse(EmailAddress.isValidAddress("ann@example.com, bob@example"));
        // An empty string is not a valid list.
        assertFalse(EmailAddress.isValidAddress(""));
    }

    @Test
    public void storedListKeepsNamesWithCommasAndFindsEntriesByAddressAlone() {
        // The first entry's name holds a comma, which a plain comma split of the stored string
        // would break apart.
        EmailAddress[] invites = {
                new EmailAddress("ann@example.com", "Lee, Ann"),
                new EmailAddress("bob@example.org")
        };

        EmailAddress[] parsed = EmailAddress.parse(EmailAddress.toString(invites));

        // assertArrayEquals compares entries with equals, so this check and the last one depend on
        // how EmailAddress defines equality.
        assertArrayEquals(invites, parsed);
        assertEquals("Lee, Ann", parsed[0].getPersonal());
        assertEquals("ann@example.com", parsed[0].getAddress());
        // An address created without a name reads back with a null name.
        assertEquals(null, parsed[1].getPersonal());
        // The invite screen removes an entry by building one from the address alone.
        assertEquals(parsed[0], new EmailAddress("ANN@example.com"));
    }
}
