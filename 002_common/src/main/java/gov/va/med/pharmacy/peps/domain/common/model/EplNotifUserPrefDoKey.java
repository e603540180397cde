package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Class for the composite key of the EPL_NOTIF_USER_PREF table.
 */
public class EplNotifUserPrefDoKey
    implements Serializable
{
    /**
     * Kept constant so serialized keys stay readable after compatible changes to this class.
     */
    private static final long serialVersionUID = 1L;
    private String notificationType;
    private Long userIdFk;

    /**
     * Default constructor.
     */
    public EplNotifUserPrefDoKey()
    {
        // Intentionally blank
    }

    /**
     * Constructor with all fields.
     * 
     * @param notificationType The notification type code.
     * @param userIdFk The user ID.
     */
    public EplNotifUserPrefDoKey(String notificationType, Long userIdFk)
    {
        this.notificationType = notificationType;
        this.userIdFk = userIdFk;
    }

    /**
     * Getter for the notification type code.
     * 
     * @return the notificationType
     */
    public String getNotificationType()
    {
        return notificationType;
    }

    /**
     * Setter for the notification type code.
     * 
     * @param notificationType the notificationType to set
     */
    public void setNotificationType(String notificationType)
    {
        // Changing either part changes equals and hashCode, so do not change a key while it sits
        // in a hash-based set or map.
        this.notificationType = notificationType;
    }

    /**
     * Getter for the user ID.
     * 
     * @return the userIdFk
     */
    public Long getUserIdFk()
    {
        return userIdFk;
    }

    /**
     * Setter for the user ID.
     * 
     * @param userIdFk the userIdFk to set
     */
    public void setUserIdFk(Long userIdFk)
    {
        this.userIdFk = userIdFk;
    }

    /**
     * Keys are equal when both parts match, with two nulls counting as a match; two keys with both
     * parts null are equal.
     */
    @SuppressWarnings("CompareToUsesNonFinalVariable")
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof EplNotifUserPrefDoKey))
        {
            return false;
        }

        EplNotifUserPrefDoKey castObj = (EplNotifUserPrefDoKey) obj;

        // The == test covers the same reference and both-null. Distinct String or Long objects
        // holding the same value fall through to equals.
        return (this.getNotificationType() == castObj.getNotificationType() ||
            (this.getNotificationType() != null && castObj.getNotificationType() != null &&
                this.getNotificationType().equals(castObj.getNotificationType()))) &&

            (this.getUserIdFk() == castObj.getUserIdFk() ||
            (this.getUserIdFk() != null && castObj.getUserIdFk() != null && this.getUserIdFk().equals(
                castObj.getUserIdFk())));
    }

    @Override
    public int hashCode()
    {
        // Must hash the same fields as equals. A null part adds 0; for type null and user 5:
        // 37*(37*17+0)+5 = 23278.
        int result = 17;

        result = (37 * result) + (getNotificationType() == null ? 0 : this.getNotificationType().hashCode());
        result = (37 * result) + (getUserIdFk() == null ? 0 : this.getUserIdFk().hashCode());

        return result;
    }
}
