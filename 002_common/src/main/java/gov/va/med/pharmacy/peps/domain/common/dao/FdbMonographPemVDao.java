/*
 * Reaches FdbMonographPemV only through HibernateDao's inherited session and criteria; the class
 * given to super is what getCriteria queries.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.FdbMonographPemV;

import org.springframework.stereotype.Repository;

/**
 * Data access to the FDB_MONOGRAPH_PEM_V view.
 */
@Repository
public class FdbMonographPemVDao extends HibernateDao<FdbMonographPemV> {

    public FdbMonographPemVDao() {
        super(FdbMonographPemV.class);
    }
}
