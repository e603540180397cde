/*
 * Queries FdbPlblwarningsV only through HibernateDao's inherited session and criteria; the class
 * handed to super sets what getCriteria reads.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.FdbPlblwarningsV;

import org.springframework.stereotype.Repository;

/**
 * Data access to the FDB_PLBLWARNINGS_V view.
 */
@Repository
public class FdbPlblwarningsVDao extends HibernateDao<FdbPlblwarningsV> {

    public FdbPlblwarningsVDao() {
        super(FdbPlblwarningsV.class);
    }
}
