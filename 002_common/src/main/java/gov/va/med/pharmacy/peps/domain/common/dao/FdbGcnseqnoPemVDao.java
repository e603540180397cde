/*
 * Reads FdbGcnseqnoPemV only through HibernateDao's inherited session and criteria; the class
 * passed to super decides what getCriteria queries.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.FdbGcnseqnoPemV;

import org.springframework.stereotype.Repository;

/**
 * Data access to the FDB_GCNSEQNO_PEM_V view.
 */
@Repository
public class FdbGcnseqnoPemVDao extends HibernateDao<FdbGcnseqnoPemV> {

    public FdbGcnseqnoPemVDao() {
        super(FdbGcnseqnoPemV.class);
    }
}
