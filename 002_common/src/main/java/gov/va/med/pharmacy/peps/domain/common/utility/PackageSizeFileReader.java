package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.common.exception.DomainValidationException;
import gov.va.med.pharmacy.peps.common.vo.UserVo;
import gov.va.med.pharmacy.peps.domain.common.dao.EplPackageSizeDao;
import gov.va.med.pharmacy.peps.domain.common.model.EplPackageSizeDo;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Reads package size lines and inserts them as EplPackageSizeDo records.
 */

@Component
public class PackageSizeFileReader extends NdfFileReader {
  
  private EplPackageSizeDao eplPackageSizeDao;
  
  /**
   * Converts a line of tokens into an EplPackageSizeDo and inserts it.
   * 
   * @throws Exception
   * @inheritDoc
   */
  @Override
  protected void processTokens(String[] tokens) throws Exception {
    
    // contruct the object
    EplPackageSizeDo epsd = new EplPackageSizeDo();
    
    try {
      // Column 2 holds the package size. A parse failure becomes a numeric validation error that
      // carries the offending text.
      epsd.setPackageSize(new Double(parseDecimal(tokens[2])));
    } catch (ParseException e) {
      throw new DomainValidationException(e, DomainValidationException.NUMERIC_ERROR, new Object[] {
          "package size", tokens[2]});
    }
    // Column 0 is the IEN. It is parsed after the size, so a bad size is reported first.
    epsd.setNdfPackageSizeIen(Long.valueOf(tokens[0]));
    
    UserVo vo = new UserVo();
    // Rows are inserted under the MIGRATOR user name.
    vo.setUsername("MIGRATOR");
    
    getEplPackageSizeDao().insert(epsd, vo);
    
  }

   private double parseDecimal(String text) throws ParseException {
     // Uses the default-locale format, which accepts grouping separators. In a US locale,
     // "1,000.5" parses as 1000.5.
     NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
     ParsePosition pp = new ParsePosition(0);
     Number num = nf.parse(text, pp);
     // the whole text must be a number
     if (pp.getIndex() == text.length()) {
       return num.doubleValue();
     } else {
       throw new ParseException("Invalid number at", pp.getIndex());
     }
   }
  
  /**
   * @return the eplPackageSizeDao
   */
  public EplPackageSizeDao getEplPackageSizeDao() {
    return eplPackageSizeDao;
  }
  
  /**
   * @param eplPackageSizeDao the eplPackageSizeDao to set
   */
  @Autowired
  public void setEplPackageSizeDao(EplPackageSizeDao eplPackageSizeDao) {
    this.eplPackageSizeDao = eplPackageSizeDao;
  }
}
