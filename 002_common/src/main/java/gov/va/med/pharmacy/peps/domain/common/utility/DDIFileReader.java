/*
 * Builds one drug-drug interaction record from each caret-split line that the NdfFileReader base
 * hands to processTokens, and inserts it under the user name "MIGRATOR". Ingredient and severity
 * names are resolved to stored records through the ingredient and severity DAOs, and the
 * interaction DAO performs the insert. The three DAOs are injected through the setters below. Any
 * exception thrown here is logged by processFile, which then moves on to the next line, so that
 * line is not inserted.
 */
package gov.va.med.pharmacy.peps.domain.common.utility;

import gov.va.med.pharmacy.peps.common.exception.DomainException;
import gov.va.med.pharmacy.peps.common.vo.UserVo;
import gov.va.med.pharmacy.peps.domain.common.dao.EplDdiSeverityDao;
import gov.va.med.pharmacy.peps.domain.common.dao.EplDrugDrugInteractionDao;
import gov.va.med.pharmacy.peps.domain.common.dao.EplIngredientDao;
import gov.va.med.pharmacy.peps.domain.common.model.EplDdiSeverityDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplDrugDrugInteractionDo;
import gov.va.med.pharmacy.peps.domain.common.model.EplIngredientDo;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DDIFileReader extends NdfFileReader {
  
  /**
   * Token positions in a split line. Index 7 is read unconditionally, so a line with fewer than 8
   * tokens throws ArrayIndexOutOfBoundsException and is skipped.
   */
  private static final int IEN = 0;
  
  private static final int INTERACTION_NAME = 1;
  
  private static final int INGREDIENT1 = 2;
  
  private static final int INGREDIENT2 = 3;
  
  private static final int SEVERITY = 4;
  
  private static final int NATIONALLY_ENTERED = 5;
  
  private static final int TOTAL_INDEXES = 6;
  
  private static final int LOCALLY_ENTERED = 7;
  
  private static final int INACTIVATION_DATE = 8;
  
  private EplIngredientDao eplIngredientDao;
  
  private EplDdiSeverityDao eplDdiSeverityDao;
  
  private EplDrugDrugInteractionDao drugDrugInteractionDao;

  /**
   * Converts a line of tokens into an EplDrugDrugInteractionDo and inserts it.
   * 
   * @throws Exception
   * @inheritDoc
   */
  
  @Override
  protected void processTokens(String[] tokens) throws Exception {
    
    // contruct the object
    EplDrugDrugInteractionDo eddid = new EplDrugDrugInteractionDo();
    eddid.setCreatedBy("Alex");
    eddid.setCreatedDtm(Calendar.getInstance().getTime());
    
    // A non-numeric IEN throws NumberFormatException, which rejects the line.
    eddid.setVistaIen(Long.valueOf(tokens[DDIFileReader.IEN]));
    
    eddid.setInteractionName(tokens[DDIFileReader.INTERACTION_NAME]);
    
    // These lookups return whatever the DAOs give back, so a missing name leaves null. Only the
    // two ingredients are tested for null below.
    eddid.setDrugIngredient1(findIngredient(tokens[DDIFileReader.INGREDIENT1]));
    eddid.setDrugIngredient2(findIngredient(tokens[DDIFileReader.INGREDIENT2]));
    eddid.setSeverity(findSeverity(tokens[DDIFileReader.SEVERITY]));
    // stringToBool yields true only for the exact text "Yes". Any other value, including "YES",
    // gives false.
    eddid.setNationallyEntered(
        stringToBool(tokens[DDIFileReader.NATIONALLY_ENTERED]));
    eddid.setTotalIndexes(Long.valueOf(tokens[DDIFileReader.TOTAL_INDEXES]));
    
    // both ingredients must exist
    if (eddid.getDrugIngredient1() == null) {
      // Checked after every field is set, so the line is rejected before the insert.
      throw new DomainException(DomainException.DATA_NOT_FOUND,
          new Object[]{"DrugIngredient1 - " + tokens[DDIFileReader.INGREDIENT1]});
    }
    if (eddid.getDrugIngredient2() == null) {
      throw new DomainException(DomainException.DATA_NOT_FOUND,
          new Object[]{"DrugIngredient2 - " + tokens[DDIFileReader.INGREDIENT2]});
    }
    // The base turns "^^" into "^ ^", so an empty field arrives as " ". Trimming first makes that
    // count as empty.
    if (!StringUtils.isEmpty(tokens[DDIFileReader.LOCALLY_ENTERED].trim())) {
      eddid.setLocallyEdited(stringToBool(tokens[DDIFileReader.LOCALLY_ENTERED]));
    }
    // String.split drops trailing empty fields: "…^Yes^" gives 8 tokens, so the length check must
    // pass before index 8 is read. stringToDate expects text like "Jan 05,2010".
    if (tokens.length == 9 && !StringUtils.isEmpty(tokens[DDIFileReader.INACTIVATION_DATE].trim())) {
      eddid.setInactivationDate(stringToDate(tokens[DDIFileReader.INACTIVATION_DATE]));
    }
    
    UserVo vo = new UserVo();
    vo.setUsername("MIGRATOR");
    
    // Runs inside processFile's transaction.
    getDrugDrugInteractionDao().insert(eddid, vo);
    
  }
  
  private EplIngredientDo findIngredient(String name) {
    
    return getEplIngredientDao().findIngredientByName(name);
    
  }
  
  private EplDdiSeverityDo findSeverity(String name) {
    
    return getEplDdiSeverityDao().findByName(name);
    
  }
  
  /**
   * @return the eplIngredientDao
   */
  public EplIngredientDao getEplIngredientDao() {
    return eplIngredientDao;
  }
  
  /**
   * @param eplIngredientDao the eplIngredientDao to set
   */
  @Autowired(required = true)
  public void setEplIngredientDao(EplIngredientDao eplIngredientDao) {
    this.eplIngredientDao = eplIngredientDao;
  }
  
  /**
   * @return the eplDdiSeverityDao
   */
  public EplDdiSeverityDao getEplDdiSeverityDao() {
    return eplDdiSeverityDao;
  }
  
  /**
   * @param eplDdiSeverityDao the eplDdiSeverityDao to set
   */
  @Autowired
  public void setEplDdiSeverityDao(EplDdiSeverityDao eplDdiSeverityDao) {
    this.eplDdiSeverityDao = eplDdiSeverityDao;
  }
  
  /**
   * @return the drugDrugInteractionDao
   */
  public EplDrugDrugInteractionDao getDrugDrugInteractionDao() {
    return drugDrugInteractionDao;
  }
  
  /**
   * @param drugDrugInteractionDao the drugDrugInteractionDao to set
   */
  @Autowired
  public void setDrugDrugInteractionDao(EplDrugDrugInteractionDao drugDrugInteractionDao) {
    this.drugDrugInteractionDao = drugDrugInteractionDao;
  }
}
