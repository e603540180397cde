package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.common.vo.FdbMonographPemVVo;
import gov.va.med.pharmacy.peps.domain.common.dao.FdbMonographPemVDao;
import gov.va.med.pharmacy.peps.domain.common.utility.converter.FdbMonographPemVConverter;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.springframework.stereotype.Component;

/**
 * Provide Query methods for FdbMonographPemVDo instances.
 */
@Component
public class FdbMonographPemVDomainCapability {

	/**
	 * VwFdbMonographPemV Data-Access-Object instance.
	 */
	@Resource
	private FdbMonographPemVDao fdbMonographPemVDao;
	
	/**
	 * Domain to Value-Object convert.
	 */
	@Resource
	private FdbMonographPemVConverter fdbMonographPemVConverter;

	/**
	 * Return a forward-only ScrollableResults instance containing Monograph data associated  
	 * with the given language identifier.
	 * @param languageId
	 * @return ScrollableResults instance representing Monograph data.
	 */
	public ScrollableResults retreiveMonographidsBylanguageid(final Long languageId) {
	    // Native SQL with an analytic count. Each row carries the number of lines in its monograph
	    // section, so a section with 3 lines has cnt 3 on all three rows. Monograph IDs of 0 or
	    // below are excluded. Rows come ordered by monograph and sequence number, so a section's
	    // lines arrive contiguously and in order.
	    String query = "SELECT item.monographid, item.sectioncode, item.linetext, " 
	            + "count(sectioncode) over (partition by monographid, sectioncode) cnt " 
	            + "FROM Fdb_Monograph_Pem_V item " 
	            + "WHERE item.monographid > 0 AND item.languageid =  " 
	            + languageId
	            + " ORDER BY item.monographid, item.sequencenumber";

		Session session = fdbMonographPemVDao.getCurrentSession();
        Query sqlquery = session.createSQLQuery(query);
		// A forward-only cursor streams the rows rather than loading them all. The caller owns the
		// returned results: it can iterate them only once and should close them.
		ScrollableResults results = sqlquery.scroll(ScrollMode.FORWARD_ONLY);
		
		// Make sure all queries are flushed and cleared.
		session.flush();
		session.clear();
		
		return results;
	}

	/**
	 * Return a list of FdbMonographPemVVo instances with their title attribute 
	 * set containing the Monograph titles associated with the given language identifier.
	 * 
	 * @param languageId
	 * @return list of FdbMonographPemVVo instances with title attribute loaded.
	 */
	@SuppressWarnings("unchecked")
    public List<FdbMonographPemVVo> retreiveMonographTitlesBylanguageid(final Long languageId) {
	
		// The language is bound through the "languageid" parameter of the named query.
		List dos = fdbMonographPemVDao.getCurrentSession()
			.getNamedQuery("retreiveMonographTitlesBylanguageid")
			.setLong("languageid", languageId)
			.list();

		return fdbMonographPemVConverter.convert(dos);
	}

	/**
	 * Return the maximum Monograph identifier associated with the passed in language identifier.
	 * 
	 * @param languageId
	 * @return max Monograph identifier.
	 */
	public Long retrieveMaxMonographidByLanguageid(final Long languageId) {
		// uniqueResult returns null when no row matches and throws on more than one row. The query
		// must return a Long.
		return (Long) fdbMonographPemVDao.getCurrentSession().getNamedQuery("retrieveMaxMonographidByLanguageid")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}

	/**
	 * Return the count of Monographs associated with the given language identifier.
	 * 
	 * @param languageId
	 * @return Monograph count.
	 */
	public Long retrieveMonographCountByLanguageid(final Long languageId) {
		return (Long) fdbMonographPemVDao.getCurrentSession().getNamedQuery("retrieveMonographCountByLanguageid")
				   .setLong("languageid", languageId)
				   .uniqueResult();
	}
	
	
	// Return the count of all monograph IDs
	public int retrieveFullCountMonographIds() {
		// The HQL count is a Long, narrowed to int. A null result throws NullPointerException.
		return ((Long) fdbMonographPemVDao.getCurrentSession().getNamedQuery("retrieveAllMonographIdsCount")
				   .uniqueResult()).intValue();
	}


    /**
     * @param fdbMonographPemVDao the fdbMonographPemVDao to set
     */
    public void setFdbMonographPemVDao(FdbMonographPemVDao fdbMonographPemVDao) {
        this.fdbMonographPemVDao = fdbMonographPemVDao;
    }

    /**
     * @param fdbMonographPemVConverter the fdbMonographPemVConverter to set
     */
    public void setFdbMonographPemVConverter(FdbMonographPemVConverter fdbMonographPemVConverter) {
        this.fdbMonographPemVConverter = fdbMonographPemVConverter;
    }
}
