/*
 * Reads FdbGcnseqnoPlblwV with the inherited HibernateDao session and criteria only; passing the
 * class to super binds getCriteria to it.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.FdbGcnseqnoPlblwV;

import org.springframework.stereotype.Repository;

/**
 * Data access to the FDB_GCNSEQNO_PLBLW_V view.
 */
@Repository
public class FdbGcnseqnoPlblwVDao extends HibernateDao<FdbGcnseqnoPlblwV> {

    public FdbGcnseqnoPlblwVDao() {
        super(FdbGcnseqnoPlblwV.class);
    }
}
