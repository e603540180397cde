package gov.va.med.pharmacy.peps.common.vo;

/**
 * A PEPS user: the name that audit fields are stamped with.
 */
public class UserVo {

    private String username;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(final String aUsername) {
        this.username = aUsername;
    }
}
