/*
 * Declares the parser contract and its two actions: set the flag, or clear it.
 */
package gov.va.med.pharmacy.hazardous.parser;

import java.io.File;

public interface IHazardousParser
{
	enum ACTIONS
	{
		UPDATE, NULLIFY
	}
	void parse(File inFile, File outFile, ACTIONS action, String modifiedBy) throws HazardousParserException;
}
