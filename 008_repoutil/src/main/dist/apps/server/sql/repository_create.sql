-- Creates the repository schema of the server (PostgreSQL): the metadata resources, their
-- properties and the repository's own settings.
CREATE TABLE repo_info (
    name VARCHAR(255) NOT NULL PRIMARY KEY,
    value VARCHAR(4000)
);
CREATE TABLE repo_resource (
    id INTEGER NOT NULL PRIMARY KEY,
    parent_id INTEGER REFERENCES repo_resource (id),
    name VARCHAR(255) NOT NULL,
    type VARCHAR(64) NOT NULL,
    owner_id INTEGER,
    created TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
    modified TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
    UNIQUE (parent_id, name)
);
CREATE TABLE repo_property (
    resource_id INTEGER NOT NULL REFERENCES repo_resource (id) ON DELETE CASCADE,
    name VARCHAR(255) NOT NULL,
    value TEXT,
    PRIMARY KEY (resource_id, name)
);
CREATE SEQUENCE repo_resource_id START WITH 1;
