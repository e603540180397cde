package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.common.vo.FdbGcnseqnoPemVVo;
import gov.va.med.pharmacy.peps.domain.common.dao.FdbGcnseqnoPemVDao;
import gov.va.med.pharmacy.peps.domain.common.utility.converter.FdbGcnseqnoPemVConverter;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Provide Query methods for VwFdbGcnseqnoPemV instances.
 */
@Component
public class FdbGcnseqnoPemVDomainCapability {
	/**
	 * Domain to Value-Object converter.
	 */
	@Resource
	private FdbGcnseqnoPemVConverter fdbGcnSeqNoPemVConverter;
	/**
	 * VwFdbGcnseqnoPemV Data-Access-Object instance.
	 */
	@Resource
	private FdbGcnseqnoPemVDao fdbGcnSeqNoPemVDao;

	/**
	 * Return a list of GCN and Monograph IDs identifiers associated with
	 * EplMonograph data for the given language identifier.
	 *
	 * @param languageId
	 * @return list of GCN and Monograph ID value objects.
	 */
	public List<FdbGcnseqnoPemVVo> retreiveGcnsMonographids(final Long languageId) {
	    // Raw list of rows from the named query. The converter turns them into value objects.
        // The parameter name "languageid" must match the name used in the named query definition.
        List dos = fdbGcnSeqNoPemVDao.getCurrentSession()
                .getNamedQuery("retreiveGcnsMonographids")
                .setLong("languageid", languageId)
                .list();
        
        return fdbGcnSeqNoPemVConverter.convert(dos);
	}

	/**
	 * Return the maximum GCN sequence number associated with
	 * Monograph Data for the passed in language identifier.
	 * @param languageId
	 * @return maximum gcn sequence number.
	 */
	public Long retrieveMaxGcn(final Long languageId) {
		// uniqueResult throws if the query yields more than one row and returns null if it yields
		// none. The cast requires the query to return a Long.
		return (Long) fdbGcnSeqNoPemVDao.getCurrentSession()
				   .getNamedQuery("retrieveMaxGcn")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}

	/**
	 * Return the count of GCN sequence numbers associated with Monograph Data
	 * for the given language id.
	 * 
	 * @param languageId
	 * @return count of gcn sequence numbers.
	 */
	public Long retrieveGcnCount(final Long languageId) {
		// Same single-row rule as above. The count is cast straight to Long, so the query must
		// return that type.
		return (Long) fdbGcnSeqNoPemVDao.getCurrentSession()
				   .getNamedQuery("retrieveGcnCount")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}


    /**
     * @return the fdbGcnSeqNoPemVConverter
     */
    public FdbGcnseqnoPemVConverter getFdbGcnSeqNoPemVConverter() {
        return fdbGcnSeqNoPemVConverter;
    }


    /**
     * @param fdbGcnSeqNoPemVConverter the fdbGcnSeqNoPemVConverter to set
     */
    public void setFdbGcnSeqNoPemVConverter(FdbGcnseqnoPemVConverter fdbGcnSeqNoPemVConverter) {
        this.fdbGcnSeqNoPemVConverter = fdbGcnSeqNoPemVConverter;
    }


    /**
     * @return the fdbGcnSeqNoPemVDao
     */
    public FdbGcnseqnoPemVDao getFdbGcnSeqNoPemVDao() {
        return fdbGcnSeqNoPemVDao;
    }


    /**
     * @param fdbGcnSeqNoPemVDao the fdbGcnSeqNoPemVDao to set
     */
    public void setFdbGcnSeqNoPemVDao(FdbGcnseqnoPemVDao fdbGcnSeqNoPemVDao) {
        this.fdbGcnSeqNoPemVDao = fdbGcnSeqNoPemVDao;
    }
    
}
