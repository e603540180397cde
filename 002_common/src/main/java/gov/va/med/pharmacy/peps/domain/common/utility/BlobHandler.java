package gov.va.med.pharmacy.peps.domain.common.utility;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.SQLException;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Service;

/**
 * Spring service that creates and reads blobs through the current Hibernate session. The class is
 * marked deprecated.
 */
@Service
@Deprecated
public class BlobHandler implements InitializingBean {

	@Resource(name = "sessionFactory")
	private SessionFactory sessionFactory;

	/**
	 * Create lob from byte array
	 * 
	 * @param bytes
	 * @return
	 */
	public final Blob createBlob(final byte[] bytes) {
		// The LobCreator comes from the session bound to the current context, so a current session
		// must exist when this is called.
		return Hibernate.getLobCreator(sessionFactory.getCurrentSession())
				.createBlob(bytes);
	}

	/**
	 * Create blob from stream
	 * 
	 * @param stream
	 * @param length
	 * @return
	 */
	public final Blob createBlob(final InputStream stream, final Long length) {
		// The length is unboxed, so a null length throws NullPointerException.
		return Hibernate.getLobCreator(sessionFactory.getCurrentSession())
				.createBlob(stream, length.longValue());
	}

	/**
	 * convert blob to byte array
	 * 
	 * @param blob
	 * @return byte[]
	 * @throws SQLException
	 */
	public final byte[] toByteArray(final Blob blob) throws SQLException {
		// Blob positions start at 1. The whole blob is read into one array, so it must fit in an
		// int length.
		return blob.getBytes(1, (int) blob.length());
	}

	/**
	 * convert blob to input stream
	 * 
	 * @param blob
	 * @return InputStream
	 * @throws SQLException
	 */
	public final InputStream getStream(final Blob blob) throws SQLException {
		return blob.getBinaryStream();
	}

	/**
	 * Expose the Blob feature to those using Traditional Hibernate
	 * 
	 * @param sessionFactory
	 */
	public final void setSessionFactory(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void afterPropertiesSet() throws Exception {
		// Stops bean startup when neither injection nor the setter supplied a session factory.
		if (this.sessionFactory == null) {
			throw new Exception(
					"SessionFactory has not been injected in to BlobHandler.");
		}

	}

}
